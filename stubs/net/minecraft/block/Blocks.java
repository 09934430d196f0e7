// Stand-in for Minecraft 1.15.2's Blocks (not the game's code): the game's blocks the mod's recipes use.
package net.minecraft.block;

import net.minecraft.item.Items;

public class Blocks {
    public static final Block field_196696_di = new Block(Items.register("stone_bricks"));
}
