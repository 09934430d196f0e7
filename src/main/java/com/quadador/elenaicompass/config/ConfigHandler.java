/*
 * Declares the mod's common Forge config: a structure search distance plus one crafting toggle per
 * compass. The static block runs the Common constructor through ForgeConfigSpec.Builder.configure,
 * which yields both the value holders and the built spec. When the mod event bus delivers a
 * ModConfigEvent for that spec, bakeCommonConfig copies each value into a plain static field.
 * Other code reads those fields rather than the spec.
 */
package com.quadador.elenaicompass.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.apache.commons.lang3.tuple.Pair;

@Mod.EventBusSubscriber(modid = "elenaicompass", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfigHandler {
    /**
     * Holds the live ForgeConfigSpec values. It and COMMON_SPEC are assigned only in the static
     * block, as the two halves of one configure call.
     */
    public static final ConfigHandler.Common COMMON;

    public static final ForgeConfigSpec COMMON_SPEC;

    /**
     * Until bakeCommonConfig runs, this and the boolean fields below keep Java defaults: 0 for the
     * distance and false for every toggle, not the defaults declared in Common.
     */
    public static int searchDistance;

    public static boolean endCity;

    public static boolean fortress;

    public static boolean entranceRift;

    public static boolean moltenCrater;

    public static boolean monument;

    public static boolean mansion;

    public static boolean stronghold;

    public static boolean forge;

    public static boolean playerHouse;

    public static boolean smallCastle;

    public static boolean village;

    /**
     * Each field here is bound to a config path when the constructor runs. Adding an option means
     * defining it here, adding a static field above, and copying it in bakeCommonConfig.
     */
    public static class Common {
        public final ForgeConfigSpec.IntValue searchDistance;

        public final ForgeConfigSpec.BooleanValue endCity;

        public final ForgeConfigSpec.BooleanValue fortress;

        public final ForgeConfigSpec.BooleanValue entranceRift;

        public final ForgeConfigSpec.BooleanValue moltenCrater;

        public final ForgeConfigSpec.BooleanValue mansion;

        public final ForgeConfigSpec.BooleanValue monument;

        public final ForgeConfigSpec.BooleanValue stronghold;

        public final ForgeConfigSpec.BooleanValue forge;

        public final ForgeConfigSpec.BooleanValue playerHouse;

        public final ForgeConfigSpec.BooleanValue smallCastle;

        public final ForgeConfigSpec.BooleanValue village;

        public Common(ForgeConfigSpec.Builder builder) {
            // Accepts any value from 0 up to Integer.MAX_VALUE. The default of 10000 applies when
            // the entry is absent.
            this.searchDistance = builder.comment("How far each compass will search to find a structure. This is by default 10,000, but 100,000 is recommended on beefy computers.")
                    .defineInRange("distance.distance", 10000, 0, Integer.MAX_VALUE);
            this.endCity = builder.comment("Whether or not the Purpur Compass can be crafted")
                    .define("crafting.vanilla.endCityEnabled", true);
            this.fortress = builder.comment("Whether or not the Molten Compass can be crafted")
                    .define("crafting.vanilla.fortressEnabled", true);
            this.entranceRift = builder.comment("Whether or not the Phantom Compass can be crafted")
                    .define("crafting.midnight.entranceRiftEnabled", true);
            this.moltenCrater = builder.comment("Whether or not the Midnight Compass can be crafted")
                    .define("crafting.midnight.moltenCraterEnabled", true);
            this.mansion = builder.comment("Whether or not the Illager Compass can be crafted")
                    .define("crafting.vanilla.mansionEnabled", true);
            this.monument = builder.comment("Whether or not the Monument Compass can be crafted")
                    .define("crafting.vanilla.monumentEnabled", true);
            this.stronghold = builder.comment("Whether or not the Stronghold Compass can be crafted")
                    .define("crafting.vanilla.strongholdEnabled", true);
            this.forge = builder.comment("Whether or not the Smithing Compass can be crafted")
                    .define("crafting.valhelsia_structures.forgeEnabled", true);
            this.playerHouse = builder.comment("Whether or not the Honey Compass can be crafted")
                    .define("crafting.valhelsia_structures.playerHouseEnabled", true);
            this.smallCastle = builder.comment("Whether or not the Golden Compass can be crafted")
                    .define("crafting.valhelsia_structures.smallCastleEnabled", true);
            this.village = builder.comment("Whether or not the Emerald Compass can be crafted")
                    .define("crafting.vanilla.villageEnabled", true);
        }
    }

    @SubscribeEvent
    public static void onModConfigEvent(ModConfig.ModConfigEvent configEvent) {
        // The identity check ignores events for any other config spec, so only this spec's loads
        // and reloads refresh the static fields.
        if (configEvent.getConfig().getSpec() == COMMON_SPEC)
            bakeCommonConfig();
    }

    /**
     * Reads each spec value once and stores it in a static field, so callers do not need to call
     * get on the spec each time. It can be called again on reload to overwrite the earlier values.
     */
    public static void bakeCommonConfig() {
        searchDistance = COMMON.searchDistance.get();
        endCity = COMMON.endCity.get();
        fortress = COMMON.fortress.get();
        entranceRift = COMMON.entranceRift.get();
        moltenCrater = COMMON.moltenCrater.get();
        monument = COMMON.monument.get();
        mansion = COMMON.mansion.get();
        stronghold = COMMON.stronghold.get();
        forge = COMMON.forge.get();
        playerHouse = COMMON.playerHouse.get();
        smallCastle = COMMON.smallCastle.get();
        village = COMMON.village.get();
    }

    static {
        // configure passes the builder to Common's constructor, then builds the spec from
        // everything that constructor defined. That is why both finals are set here and not
        // inline.
        Pair<ConfigHandler.Common, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(ConfigHandler.Common::new);
        COMMON_SPEC = specPair.getRight();
        COMMON = specPair.getLeft();
    }
}
