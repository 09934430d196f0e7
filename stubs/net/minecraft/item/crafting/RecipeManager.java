// Stand-in for Minecraft 1.15.2's RecipeManager (not the game's code): reads the recipes on the class
// path, as the game does when a world loads, and reports each as loaded, skipped or refused.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.PrintStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.util.JSONUtils;
import net.minecraftforge.common.crafting.ConditionalRecipe;

public class RecipeManager {
    /** Every data/<namespace>/recipes/<path>.json; a forge:conditional one loads only if its conditions pass. */
    public static void load(PrintStream out) throws IOException, URISyntaxException {
        for (URL url : Collections.list(RecipeManager.class.getClassLoader().getResources("data"))) {
            Path data = Paths.get(url.toURI());
            List<Path> files;
            try (Stream<Path> walk = Files.walk(data)) {
                files = walk.filter(f -> f.getNameCount() == data.getNameCount() + 3 && f.getParent().getFileName().toString().equals("recipes")
                        && f.toString().endsWith(".json")).sorted().collect(Collectors.toList());
            }
            for (Path file : files) {
                String name = file.getFileName().toString();
                String id = data.relativize(file).getName(0) + ":" + name.substring(0, name.length() - 5);
                try {
                    JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                    boolean loads = !JSONUtils.func_151200_h(json, "type").equals("forge:conditional") || ConditionalRecipe.read(json) != null;
                    out.println((loads ? "loaded " : "skipped ") + id);
                } catch (RuntimeException e) {
                    out.println("refused " + id + ": " + e.getMessage());
                }
            }
        }
    }
}
