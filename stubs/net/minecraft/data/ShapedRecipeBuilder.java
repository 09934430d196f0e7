// Stand-in for Minecraft 1.15.2's ShapedRecipeBuilder (not the game's code): builds a
// minecraft:crafting_shaped recipe named after its result item.
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.tags.Tag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Gathers pattern rows, symbol keys and a group into minecraft:crafting_shaped JSON named after
 * the result's registry id; unlike the game, it checks nothing on build, so an empty pattern,
 * uneven rows or a redefined symbol pass, and criteria are dropped.
 */
public class ShapedRecipeBuilder {
    private final Item result;
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private String group = "";

    private ShapedRecipeBuilder(Item result) {
        this.result = result;
    }

    public static ShapedRecipeBuilder func_200470_a(IItemProvider result) {
        return new ShapedRecipeBuilder(result.func_199767_j());
    }

    /** Adds a row of the pattern. */
    public ShapedRecipeBuilder func_200472_a(String row) {
        pattern.add(row);
        return this;
    }

    /** The symbol stands for the item. */
    public ShapedRecipeBuilder func_200462_a(char symbol, IItemProvider item) {
        return key(symbol, "item", ForgeRegistries.ITEMS.getKey(item.func_199767_j()));
    }

    /** The symbol stands for any item of the tag. */
    public ShapedRecipeBuilder func_200469_a(char symbol, Tag<Item> tag) {
        return key(symbol, "tag", tag.getId());
    }

    private ShapedRecipeBuilder key(char symbol, String kind, ResourceLocation id) {
        JsonObject ingredient = new JsonObject();
        ingredient.addProperty(kind, id.toString());
        key.add(String.valueOf(symbol), ingredient);
        return this;
    }

    public ShapedRecipeBuilder func_200473_b(String group) {
        this.group = group;
        return this;
    }

    public ShapedRecipeBuilder func_200465_a(String name, ICriterionInstance criterion) {
        return this;
    }

    public void func_200464_a(Consumer<IFinishedRecipe> consumer) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        if (!group.isEmpty()) {
            json.addProperty("group", group);
        }
        json.add("pattern", pattern);
        json.add("key", key);
        JsonObject item = new JsonObject();
        item.addProperty("item", id.toString());
        json.add("result", item);
        consumer.accept(IFinishedRecipe.of(id, json));
    }
}
