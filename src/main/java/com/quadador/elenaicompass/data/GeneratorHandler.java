/*
 * Hooks the mod's data generation and recipe conditions into the mod event bus. gatherData adds
 * the CompassRecipes provider only when server data is requested. registerRecipeSerializers
 * registers both condition serializers, so recipe JSON that uses their ids can be parsed.
 */
package com.quadador.elenaicompass.data;

import net.minecraft.data.DataGenerator;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

@Mod.EventBusSubscriber(modid = "elenaicompass", bus = Mod.EventBusSubscriber.Bus.MOD)
public class GeneratorHandler {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        if (event.includeServer()) {
            gen.func_200390_a(new CompassRecipes(gen));
        }
    }

    @SubscribeEvent
    public static void registerRecipeSerializers(RegistryEvent.Register<IRecipeSerializer<?>> event) {
        // Runs in the recipe serializer registry event, so both condition ids are registered
        // before the conditional recipes are read.
        CraftingHelper.register(ModInstalledCondition.Serializer.INSTANCE);
        CraftingHelper.register(CanBeCraftedCondition.Serializer.INSTANCE);
    }
}
