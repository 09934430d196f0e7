// Stand-in for Minecraft 1.15.2's RecipeProvider (not the game's code): writes each recipe that
// func_200404_a gives to data/<namespace>/recipes/<path>.json.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.tags.Tag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * Writes each recipe that func_200404_a passes on as pretty-printed JSON under
 * data/<namespace>/recipes; unlike the game, it writes no recipe advancements, and a repeated id
 * overwrites its file instead of throwing.
 */
public class RecipeProvider implements IDataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public RecipeProvider(DataGenerator generator) {
    }

    protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
    }

    @Override
    public List<Path> run(Path output) throws IOException {
        List<IFinishedRecipe> recipes = new ArrayList<>();
        func_200404_a(recipes::add);
        List<Path> written = new ArrayList<>();
        for (IFinishedRecipe recipe : recipes) {
            ResourceLocation id = recipe.getID();
            Path file = output.resolve("data/" + id.getNamespace() + "/recipes/" + id.getPath() + ".json");
            Files.createDirectories(file.getParent());
            Files.write(file, (GSON.toJson(recipe.getRecipeJson()) + "\n").getBytes(StandardCharsets.UTF_8));
            written.add(file);
        }
        return written;
    }

    /** A criterion: the player has the item. */
    protected ICriterionInstance func_200403_a(IItemProvider item) {
        return new ICriterionInstance() {};
    }

    /** A criterion: the player has an item of the tag. */
    protected ICriterionInstance func_200409_a(Tag<Item> tag) {
        return new ICriterionInstance() {};
    }

    @Override
    public String func_200397_b() {
        return "Recipes";
    }
}
