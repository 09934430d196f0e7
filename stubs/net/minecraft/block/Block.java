// Stand-in for Minecraft 1.15.2's Block (not the game's code): a block, known here by its item.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
    private final Item item;

    public Block(Item item) {
        this.item = item;
    }

    @Override
    public Item func_199767_j() {
        return item;
    }
}
