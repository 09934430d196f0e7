// Stand-in for Minecraft 1.15.2's JSONUtils (not the game's code).
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class JSONUtils {
    /** The string member of that name; a missing or non-string member is a syntax error. */
    public static String func_151200_h(JsonObject json, String name) {
        JsonElement e = json.get(name);
        if (e == null || !e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) {
            throw new JsonSyntaxException("Missing " + name + ", expected to find a string");
        }
        return e.getAsString();
    }
}
