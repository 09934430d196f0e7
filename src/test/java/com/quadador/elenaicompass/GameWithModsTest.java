/*
 * Runs the command-driven game with both optional mods loaded and checks that their compasses now
 * locate structures, and that every compass points and picks its model the same way. One game is
 * shared by the tests here, so structures placed by one test remain for the next.
 */
package com.quadador.elenaicompass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The stand-in game started with --mods midnight,valhelsia_structures. */
class GameWithModsTest extends GameHarness {
    @BeforeAll
    static void startGame() throws Exception {
        start("game-mods-test", "midnight", "valhelsia_structures");
    }

    @Test
    void theOptionalModsCompassesLocateTheirStructures() throws Exception {
        // At the origin with yaw 0, the rift lies 500 blocks along +z and the castle 500 along -x;
        // framed facing north they read 0.0 and 0.25.
        run("tp 0 64 0 0", "structure midnight:entrance_rift 0 0 500", "structure valhelsia_structures:small_castle -500 0 0");
        String out = run("give m_entrance_rift_compass", "use", "tooltip");
        assertTrue(out.contains("PLAY_TO_CLIENT SetMEntranceRiftPosMessage"), out);
        // With the mod present, the tooltip has no "Requires" line.
        assertFalse(out.contains("Requires"), out);
        assertEquals(0.0F, needle(run("frame north"), "m_entrance_rift"), 1e-6);

        assertTrue(run("give v_small_castle_compass", "use").contains("PLAY_TO_CLIENT SetVSmallCastlePosMessage"));
        assertEquals(0.25F, needle(run("frame north"), "v_small_castle"), 1e-6);
    }

    @Test
    void everyCompassLocatesItsStructureAndItsModelReadsTheNeedle() throws Exception {
        String[][] kinds = { { "stronghold", "Stronghold" }, { "monument", "Monument" }, { "end_city", "EndCity" },
                { "fortress", "Fortress" }, { "mansion", "Mansion" }, { "village", "Village" },
                { "m_molten_crater", "midnight:molten_crater" }, { "m_entrance_rift", "midnight:entrance_rift" },
                { "v_forge", "valhelsia_structures:forge" }, { "v_player_house", "valhelsia_structures:player_house" },
                { "v_small_castle", "valhelsia_structures:small_castle" } };
        // From x = 10000, every structure placed at x = 11000 lies 1000 blocks along +x, far
        // nearer than those left near the origin, so each one reads 0.75 facing north.
        run("tp 10000 64 0 0");
        for (String[] kind : kinds) {
            String out = run("structure " + kind[1] + " 11000 0 0", "clear", "give " + kind[0] + "_compass", "use", "frame north");
            assertTrue(out.contains("PLAY_TO_CLIENT Set"), out);
            assertEquals(0.75F, needle(out, kind[0]), 1e-6, out);
            // The model's overrides turn a reading of 0.75 into compass_08, so this checks the
            // property name that the model file uses.
            assertTrue(out.endsWith("\nmodel item/compass_08\n"), out);
        }
    }

    @Test
    void theOptionalModsRecipesLoad() throws Exception {
        String out = run("recipes");
        for (String name : new String[] { "m_entrance_rift", "m_molten_crater", "v_forge", "v_player_house", "v_small_castle" }) {
            // With both mods loaded, the optional recipes load instead of being skipped.
            assertTrue(out.contains("loaded elenaicompass:" + name + "_compass\n"), out);
        }
    }
}
