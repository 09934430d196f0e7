// Stand-in for Minecraft 1.15.2's IItemProvider (not the game's code).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
    /** asItem */
    Item func_199767_j();
}
