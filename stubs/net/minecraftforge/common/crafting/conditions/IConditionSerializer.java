// Stand-in for Forge 31's IConditionSerializer (not Forge's code): writes and reads one kind of
// condition as JSON; getID() is its "type".
package net.minecraftforge.common.crafting.conditions;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

public interface IConditionSerializer<T extends ICondition> {
    void write(JsonObject json, T value);

    T read(JsonObject json);

    ResourceLocation getID();
}
