// Stand-in for Forge 31's ICondition (not Forge's code): a test a recipe must pass to load.
package net.minecraftforge.common.crafting.conditions;

import net.minecraft.util.ResourceLocation;

public interface ICondition {
    ResourceLocation getID();

    boolean test();
}
