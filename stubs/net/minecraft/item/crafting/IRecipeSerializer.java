// Stand-in for Minecraft 1.15.2's IRecipeSerializer (not the game's code): the registry type whose
// registration event the mod listens to.
package net.minecraft.item.crafting;

public interface IRecipeSerializer<T> {
}
