/*
 * Checks the compasses end to end without the optional mods, by sending command lines to one game
 * that every test here shares and reading its printed output. The game, its server world and its
 * config persist between tests, so each test clears inventories first and places its own
 * structures, structures placed earlier stay in the world, and a test that edits the config puts
 * it back.
 */
package com.quadador.elenaicompass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The compasses in the stand-in game started without the optional mods. */
class GameTest extends GameHarness {
    @BeforeAll
    static void startGame() throws Exception {
        start("game-test");
    }

    @Test
    void rightClickLocatesTheNearestStructureOfItsKind() throws Exception {
        // The stronghold at x = 1000 is nearer than the one at x = -3000, and the village is of
        // another kind, so the readings below test picking the nearest structure of the right
        // kind.
        run("clear", "tp 0 64 0 0", "structure Stronghold 1000 0 0", "structure Stronghold -3000 0 0", "structure Village 0 0 -1000");
        String out = run("give stronghold_compass", "use");
        // The whole round trip is pinned in order: the request to the server, the answer to the
        // client, then the use result.
        assertTrue(out.contains("PLAY_TO_SERVER GetStrongholdPosMessage\nPLAY_TO_CLIENT SetStrongholdPosMessage\nuse SUCCESS"), out);
        assertEquals(0.75F, needle(run("frame north"), "stronghold"), 1e-6);
        // Turning the frame from north to east lowers the reading by 0.25, a quarter of the dial
        // for a quarter turn.
        assertEquals(0.5F, needle(run("frame east"), "stronghold"), 1e-6);
        // In hand the needle eases toward its target over ticks, so after 100 ticks it is only
        // near 0.75, and the tolerance is 0.01 rather than the exact match a frame gives.
        assertEquals(0.75F, needle(run("tick 100", "angle"), "stronghold"), 0.01);

        run("give village_compass", "use");
        // For the same frame the village reads 0.5 where the stronghold read 0.75, so each compass
        // follows its own answer.
        assertEquals(0.5F, needle(run("frame north"), "village"), 1e-6);
    }

    @Test
    void aNewWorldSendsOneRequestOnItsFirstTick() throws Exception {
        run("clear", "give end_city_compass", "tick");
        String out = run("world", "tick");
        // The pattern must match the whole output, so exactly one request must come on the first
        // tick in the new world with nothing else printed, and the next five ticks must send none.
        assertTrue(out.matches("new client world\nPLAY_TO_SERVER GetEndCityPosMessage\ngame time \\d+\n"), out);
        assertFalse(run("tick 5").contains("GetEndCityPosMessage"));
    }

    @Test
    void withoutTargetTheNeedleSpinsAndAFrameIsNotSmoothed() throws Exception {
        run("clear", "give fortress_compass");
        // No fortress is placed by any test in this class, so this compass never gets a target;
        // two readings in a row, held or framed, must differ.
        assertNotEquals(needle(run("tick", "angle"), "fortress"), needle(run("tick", "angle"), "fortress"));
        assertNotEquals(needle(run("frame west"), "fortress"), needle(run("frame west"), "fortress"));
    }

    @Test
    void aStructureBeyondTheSearchDistanceGetsNoAnswer() throws Exception {
        // The mansion is placed just beyond the search range, so the server sends no answer and
        // the needle keeps spinning as it does without a target.
        run("clear", "tp 0 64 0", "structure Mansion 160017 0 0", "give mansion_compass");
        String out = run("use");
        assertTrue(out.contains("GetMansionPosMessage") && !out.contains("SetMansionPosMessage"), out);
        assertNotEquals(needle(run("tick", "angle"), "mansion"), needle(run("tick", "angle"), "mansion"));
    }

    @Test
    void anOptionalModsCompassAsksForItsModAndSendsNothing() throws Exception {
        // Each case gives an item, the mod name that the chat and tooltip must show, and the last
        // part of its download page address.
        String[][] cases = { { "m_entrance_rift_compass", "The Midnight", "the-midnight" },
                { "v_small_castle_compass", "Valhelsia Structures", "valhelsia-structures" } };
        for (String[] c : cases) {
            String out = run("clear", "give " + c[0], "use");
            assertTrue(out.endsWith("use SUCCESS\nchat: This item requires " + c[1] + " to be installed!\n"
                    + "chat: Click here to go to its download page. [https://www.curseforge.com/minecraft/mc-mods/" + c[2] + "]\n"), out);
            // Without the mod, the compass sends no packet at all, only the two chat lines.
            assertFalse(out.contains("PLAY_TO"), out);
            assertTrue(run("tooltip").contains("Requires " + c[1] + " to be installed."));
        }
        // The structure command itself refuses a namespaced structure whose mod is not loaded.
        assertTrue(run("structure midnight:entrance_rift 0 0 0").startsWith("no midnight:entrance_rift"));
    }

    @Test
    void datagenWritesTheShippedRecipes() throws Exception {
        Path generated = folder.resolve("generated");
        String[] written = run("datagen " + generated).split("\n");
        assertEquals(11, written.length);
        for (String line : written) {
            Path file = Paths.get(line.substring("wrote ".length()));
            String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            // Parsed JSON is compared, so spacing may differ from the checked-in copy, found at
            // the same relative path under src/generated/resources.
            assertEquals(JsonParser.parseString(json), JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("src/generated/resources").resolve(generated.relativize(file))), StandardCharsets.UTF_8)));
            String name = file.getFileName().toString().replace(".json", "");
            assertTrue(json.contains("\"item_name\": \"" + name + "\""), json);
            // Only recipes whose name starts with m_ or v_ carry the mod_installed condition, and
            // every one of them does.
            assertEquals(name.matches("[mv]_.*"), json.contains("elenaicompass:mod_installed"), json);
        }
    }

    @Test
    void aConfigSwitchTurnsItsRecipeOffAfterAReload() throws Exception {
        Path config = folder.resolve("config/elenaicompass-common.toml");
        String on = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        // The game sees the edited switch only after reload; then recipes must skip the stronghold
        // recipe while the village one still loads.
        Files.write(config, on.replace("strongholdEnabled = true", "strongholdEnabled = false").getBytes(StandardCharsets.UTF_8));
        String out = run("reload", "recipes");
        assertTrue(out.contains("skipped elenaicompass:stronghold_compass\n") && out.contains("loaded elenaicompass:village_compass\n"), out);
        // Restoring the file and reloading matters because later tests share this game and count
        // the loaded recipes.
        Files.write(config, on.getBytes(StandardCharsets.UTF_8));
        assertTrue(run("reload", "recipes").contains("loaded elenaicompass:stronghold_compass\n"));
    }

    @Test
    void recipesOfAbsentModsAreSkipped() throws Exception {
        String out = run("recipes");
        for (String name : new String[] { "m_entrance_rift", "m_molten_crater", "v_forge", "v_player_house", "v_small_castle" }) {
            assertTrue(out.contains("skipped elenaicompass:" + name + "_compass\n"), out);
        }
    }

    @Test
    void aConditionWithoutItsItemNameIsRefusedAndTheRestLoad() throws Exception {
        String out = run("recipes");
        assertTrue(out.contains("refused elenaicompass:no_item_name: Missing item_name, expected to find a string\n"), out);
        // Six are loaded: the 11 compass recipes less the 5 optional-mod ones that are skipped,
        // while the recipe without item_name is refused without stopping the others.
        assertEquals(6, Arrays.stream(out.split("\n")).filter(l -> l.startsWith("loaded ")).count(), out);
    }

    @Test
    void aRequestFromAPlayerWithoutTheCompassIsDropped() throws Exception {
        // "clear server" empties only the server player's inventory, so the client still sends its
        // request but gets no answer back.
        run("clear", "structure Monument 50 0 0", "give monument_compass", "clear server");
        String out = run("use");
        assertTrue(out.contains("GetMonumentPosMessage") && !out.contains("SetMonumentPosMessage"), out);
    }

    @Test
    void everyCompassHasItsTooltipAndIsInTheTab() throws Exception {
        String tab = run("tab");
        // The header gives the tab's label, its translated title and the end city compass as its
        // icon.
        assertTrue(tab.startsWith("tab jacm \"QuadadorCompass\" icon elenaicompass:end_city_compass\n"), tab);
        for (String line : tab.split("\n")) {
            if (line.startsWith("  ")) {
                // A name still reading "item." means that no translation was found for that item.
                assertFalse(line.contains("\"item."), line);
                String out = run("clear", "give " + line.trim().split(" ")[0], "tooltip");
                assertTrue(out.contains("\nRIGHT CLICK with the compass in hand to locate "), out);
            }
        }
        // Twelve lines: the tab line plus the 11 compass lines.
        assertEquals(12, tab.split("\n").length);
    }
}
