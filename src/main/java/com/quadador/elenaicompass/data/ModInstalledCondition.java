/*
 * Recipe condition that passes only when a named mod is loaded, checked through ModList on each
 * call to test. Only midnight and valhelsia_structures are checked; any other name returns true.
 * The nested Serializer stores the name under mod_name in JSON and shares NAME as the condition
 * id, so recipes written by CompassRecipes can be read back into this class.
 */
package com.quadador.elenaicompass.data;

import com.google.gson.JsonObject;

import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;
import net.minecraftforge.fml.ModList;

public class ModInstalledCondition implements ICondition {

    public static final ResourceLocation NAME = new ResourceLocation("elenaicompass","mod_installed");
    private final String modName;

    public ModInstalledCondition(String modName) {
        this.modName = modName;
    }

    public ResourceLocation getID() {
        return NAME;
    }

    public boolean test() {

        // Each case passes the literal it matched to isLoaded, so supporting another mod needs a
        // new case. A null modName throws NullPointerException from the String switch.
        switch(modName) {
            case "midnight":
                return ModList.get().isLoaded("midnight");
            case "valhelsia_structures":
                return ModList.get().isLoaded("valhelsia_structures");
            default:
                return true;
        }
    }

    @Override
    public String toString() {
        return "mod_installed(\"" + modName + "\")";
    }

    public static class Serializer implements IConditionSerializer<ModInstalledCondition> {
        public static final ModInstalledCondition.Serializer INSTANCE = new ModInstalledCondition.Serializer();

        @Override
        public void write(JsonObject json, ModInstalledCondition value) {
            // mod_name must match the key read uses, or recipes written here cannot be read back.
            json.addProperty("mod_name", value.modName);
        }

        @Override
        public ModInstalledCondition read(JsonObject json) {
            return new ModInstalledCondition(JSONUtils.func_151200_h(json, "mod_name"));
        }

        public ResourceLocation getID() {
            return ModInstalledCondition.NAME;
        }
    }
}
