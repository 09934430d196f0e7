// Stand-in for Forge 31's CraftingHelper (not Forge's code): the recipe condition serializers by id,
// and condition JSON through them.
package net.minecraftforge.common.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.crafting.conditions.IConditionSerializer;

public class CraftingHelper {
    private static final Map<ResourceLocation, IConditionSerializer<?>> conditions = new HashMap<>();

    public static <T extends ICondition> IConditionSerializer<T> register(IConditionSerializer<T> serializer) {
        if (conditions.putIfAbsent(serializer.getID(), serializer) != null) {
            throw new IllegalStateException("Duplicate recipe condition serializer: " + serializer.getID());
        }
        return serializer;
    }

    @SuppressWarnings("unchecked")
    public static JsonObject serialize(ICondition condition) {
        IConditionSerializer<ICondition> serializer = (IConditionSerializer<ICondition>) conditions.get(condition.getID());
        if (serializer == null) throw new IllegalStateException("Unregistered recipe condition: " + condition.getID());
        JsonObject json = new JsonObject();
        json.addProperty("type", condition.getID().toString());
        serializer.write(json, condition);
        return json;
    }

    public static ICondition getCondition(JsonObject json) {
        ResourceLocation type = new ResourceLocation(JSONUtils.func_151200_h(json, "type"));
        IConditionSerializer<?> serializer = conditions.get(type);
        if (serializer == null) throw new JsonSyntaxException("Unknown condition type: " + type);
        return serializer.read(json);
    }

    /** Whether every condition in the array passes; each is read first, so a bad one is an error. */
    public static boolean processConditions(JsonArray array) {
        boolean pass = true;
        for (JsonElement e : array) {
            // Unlike Forge, which returns false at the first failing condition, this &= goes on
            // reading and testing the rest, so a malformed condition after a failing one still
            // throws here.
            pass &= getCondition(e.getAsJsonObject()).test();
        }
        return pass;
    }
}
