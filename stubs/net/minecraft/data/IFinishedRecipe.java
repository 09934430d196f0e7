// Stand-in for Minecraft 1.15.2's IFinishedRecipe (not the game's code): a recipe ready to be written.
package net.minecraft.data;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public interface IFinishedRecipe {
    ResourceLocation getID();

    JsonObject getRecipeJson();

    static IFinishedRecipe of(ResourceLocation id, JsonObject json) {
        return new IFinishedRecipe() {
            public ResourceLocation getID() {
                return id;
            }

            public JsonObject getRecipeJson() {
                return json;
            }
        };
    }
}
