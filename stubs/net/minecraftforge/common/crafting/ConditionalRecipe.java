// Stand-in for Forge 31's ConditionalRecipe (not Forge's code): a forge:conditional recipe, a list of
// recipes each with its conditions; the first whose conditions all pass is the one that loads.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.data.IFinishedRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;

public class ConditionalRecipe {
    public static Builder builder() {
        return new Builder();
    }

    /** The recipe JSON that loads, or null when no entry's conditions all pass. */
    public static JsonObject read(JsonObject json) {
        for (JsonElement e : json.getAsJsonArray("recipes")) {
            JsonObject entry = e.getAsJsonObject();
            if (CraftingHelper.processConditions(entry.getAsJsonArray("conditions"))) {
                return entry.getAsJsonObject("recipe");
            }
        }
        return null;
    }

    public static class Builder {
        private final List<ICondition> conditions = new ArrayList<>();
        private final JsonArray recipes = new JsonArray();

        /** Applies to the next recipe added. */
        public Builder addCondition(ICondition condition) {
            conditions.add(condition);
            return this;
        }

        public Builder addRecipe(Consumer<Consumer<IFinishedRecipe>> recipe) {
            recipe.accept(finished -> {
                JsonArray array = new JsonArray();
                conditions.forEach(c -> array.add(CraftingHelper.serialize(c)));
                JsonObject entry = new JsonObject();
                entry.add("conditions", array);
                entry.add("recipe", finished.getRecipeJson());
                recipes.add(entry);
            });
            conditions.clear();
            return this;
        }

        public void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "forge:conditional");
            json.add("recipes", recipes);
            consumer.accept(IFinishedRecipe.of(id, json));
        }
    }
}
