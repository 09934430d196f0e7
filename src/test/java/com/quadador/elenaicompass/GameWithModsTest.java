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
        run("tp 0 64 0 0", "structure midnight:entrance_rift 0 0 500", "structure valhelsia_structures:small_castle -500 0 0");
        String out = run("give m_entrance_rift_compass", "use", "tooltip");
        assertTrue(out.contains("PLAY_TO_CLIENT SetMEntranceRiftPosMessage"), out);
        assertFalse(out.contains("Requires"), out);
        assertEquals(0.0F, needle(run("frame north"), "m_entrance_rift"), 1e-6);

        assertTrue(run("give v_small_castle_compass", "use").contains("PLAY_TO_CLIENT SetVSmallCastlePosMessage"));
        assertEquals(0.25F, needle(run("frame north"), "v_small_castle"), 1e-6);
    }
}
