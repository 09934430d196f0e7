// Stand-in for Forge 31's IConditionBuilder (not Forge's code); the mod uses none of its helpers.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
