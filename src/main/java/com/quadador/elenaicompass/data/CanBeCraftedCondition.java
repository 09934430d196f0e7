/*
 * Lets a recipe be switched on or off from config. test looks up the stored item name in a fixed
 * switch and returns the matching ConfigHandler flag as it stands at the moment of the call. The
 * nested Serializer turns the condition into and back from a JSON object holding one item_name
 * string, and both share NAME as their id. Names with no matching case return true, so those
 * recipes stay enabled.
 */
package com.quadador.elenaicompass.data;

import com.quadador.elenaicompass.config.ConfigHandler;
import com.google.gson.JsonObject;

import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public class CanBeCraftedCondition implements ICondition {

    /**
     * Id written into recipe JSON for this condition type; the Serializer's getID returns the same
     * value, so written conditions are matched back to this class.
     */
    public static final ResourceLocation NAME = new ResourceLocation("elenaicompass","item_enabled");
    private final String itemName;

    public CanBeCraftedCondition(String itemName) {
        this.itemName = itemName;
    }

    public ResourceLocation getID() {
        return NAME;
    }

    public boolean test() {

        // Each case string must equal the name passed in CompassRecipes; for example
        // fortress_compass returns ConfigHandler.fortress. A misspelled name falls to default and
        // the recipe is enabled. A null name makes the String switch throw NullPointerException.
        switch(itemName) {
            case "end_city_compass":
                return ConfigHandler.endCity;
            case "fortress_compass":
                return ConfigHandler.fortress;
            case "mansion_compass":
                return ConfigHandler.mansion;
            case "monument_compass":
                return ConfigHandler.monument;
            case "stronghold_compass":
                return ConfigHandler.stronghold;
            case "village_compass":
                return ConfigHandler.village;
            case "m_molten_crater_compass":
                return ConfigHandler.moltenCrater;
            case "m_entrance_rift_compass":
                return ConfigHandler.entranceRift;
            case "v_forge_compass":
                return ConfigHandler.forge;
            case "v_player_house_compass":
                return ConfigHandler.playerHouse;
            case "v_small_castle_compass":
                return ConfigHandler.smallCastle;
            default:
                return true;
        }
    }

    @Override
    public String toString() {
        return "item_enabled(\"" + itemName + "\")";
    }

    public static class Serializer implements IConditionSerializer<CanBeCraftedCondition> {
        public static final CanBeCraftedCondition.Serializer INSTANCE = new CanBeCraftedCondition.Serializer();

        @Override
        public void write(JsonObject json, CanBeCraftedCondition value) {
            // Uses the same item_name key that read looks up, so a written condition can be read
            // back unchanged.
            json.addProperty("item_name", value.itemName);
        }

        @Override
        public CanBeCraftedCondition read(JsonObject json) {
            return new CanBeCraftedCondition(JSONUtils.func_151200_h(json, "item_name"));
        }

        public ResourceLocation getID() {
            return CanBeCraftedCondition.NAME;
        }
    }
}
