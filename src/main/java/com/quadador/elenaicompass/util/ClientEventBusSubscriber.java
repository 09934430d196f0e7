/*
 * On the client's FMLClientSetupEvent, attaches an angle getter to each of the eleven compass
 * items through func_185043_a. Each getter is keyed by a ResourceLocation in the elenaicompass
 * namespace. Each item comes from ItemInit's registry objects via get(), so this handler must run
 * after those items are registered. The value attribute Dist.CLIENT limits the subscriber to the
 * client, keeping the client angle classes off a dedicated server.
 */
package com.quadador.elenaicompass.util;

import com.quadador.elenaicompass.client.angle.EndCityCompassAngleGetter;
import com.quadador.elenaicompass.client.angle.FortressCompassAngleGetter;
import com.quadador.elenaicompass.client.angle.MEntranceRiftCompassAngleGetter;
import com.quadador.elenaicompass.client.angle.MMoltenCraterCompassAngleGetter;
import com.quadador.elenaicompass.client.angle.MansionCompassAngleGetter;
import com.quadador.elenaicompass.client.angle.MonumentCompassAngleGetter;
import com.quadador.elenaicompass.client.angle.StrongholdCompassAngleGetter;
import com.quadador.elenaicompass.client.angle.VForgeCompassAngleGetter;
import com.quadador.elenaicompass.client.angle.VPlayerHouseCompassAngleGetter;
import com.quadador.elenaicompass.client.angle.VSmallCastleCompassAngleGetter;
import com.quadador.elenaicompass.client.angle.VillageCompassAngleGetter;
import com.quadador.elenaicompass.init.ItemInit;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribes on the MOD bus, because FMLClientSetupEvent is a lifecycle event that is posted there
 * rather than on the game event bus.
 */
@Mod.EventBusSubscriber(modid = "elenaicompass", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventBusSubscriber {

    /**
     * Each line pairs one compass with a new getter instance, so no getter is shared between
     * items.
     */
    @SubscribeEvent
    public static void clientSetup(final FMLClientSetupEvent event) {
        // The path string, such as stronghold_direction, is the key under which the getter is
        // registered. Any resource that refers to this property must use the same namespace and
        // path.
        ItemInit.STRONGHOLD_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "stronghold_direction"), new StrongholdCompassAngleGetter());
        ItemInit.MONUMENT_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "monument_direction"), new MonumentCompassAngleGetter());
        ItemInit.END_CITY_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "end_city_direction"), new EndCityCompassAngleGetter());
        ItemInit.FORTRESS_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "fortress_direction"), new FortressCompassAngleGetter());
        ItemInit.MANSION_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "mansion_direction"), new MansionCompassAngleGetter());
        // The village compass gets a getter just like the others, even though it needs no optional
        // mod.
        ItemInit.VILLAGE_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "village_direction"), new VillageCompassAngleGetter());
        ItemInit.M_MOLTEN_CRATER_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "m_molten_crater_direction"), new MMoltenCraterCompassAngleGetter());
        ItemInit.M_ENTRANCE_RIFT_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "m_entrance_rift_direction"), new MEntranceRiftCompassAngleGetter());
        // The three v_ compasses get getters even when their mod is absent. The missing-mod case
        // is handled in each item's use method, not here.
        ItemInit.V_FORGE_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "v_forge_direction"), new VForgeCompassAngleGetter());
        ItemInit.V_PLAYER_HOUSE_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "v_player_house_direction"), new VPlayerHouseCompassAngleGetter());
        ItemInit.V_SMALL_CASTLE_COMPASS.get().func_185043_a(new ResourceLocation("elenaicompass", "v_small_castle_direction"), new VSmallCastleCompassAngleGetter());
    }
}
