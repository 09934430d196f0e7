/*
 * Starts one game per test class in its own folder under target, runs typed command lines against
 * it and returns what they printed. All output lands in one static buffer, which run empties
 * before each batch, and needle reads a compass value out of that text.
 */
package com.quadador.elenaicompass;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import net.minecraft.client.main.Main;

/** The stand-in game, started once per test class as the start command starts it, fed typed commands. */
abstract class GameHarness {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    static Path folder;
    static Main game;

    static void start(String name, String... mods) throws Exception {
        folder = Paths.get("target", name);
        // Deleting the config makes the game write its defaults again, so a switch left off by an
        // earlier run cannot carry over.
        Files.deleteIfExists(folder.resolve("config/elenaicompass-common.toml"));
        game = new Main(folder, Arrays.asList(mods), new PrintStream(OUT, true, "UTF-8"));
    }

    static String run(String... lines) throws Exception {
        OUT.reset();
        for (String line : lines) {
            game.run(line);
        }
        return OUT.toString("UTF-8");
    }

    /** The value printed for elenaicompass:<kind>_direction. */
    static float needle(String output, String kind) {
        String prefix = "elenaicompass:" + kind + "_direction ";
        // The last matching line wins, so after several ticks the newest value is read; if no line
        // matches, AssertionError fails the test.
        return Float.parseFloat(Arrays.stream(output.split("\n")).filter(l -> l.startsWith(prefix)).reduce((a, b) -> b)
                .orElseThrow(AssertionError::new).substring(prefix.length()));
    }
}
