// Stand-in for Minecraft 1.15.2's ItemTags (not the game's code).
package net.minecraft.tags;

import net.minecraft.item.Item;

public class ItemTags {
    private static final TagCollection<Item> collection = new TagCollection<>();

    public static TagCollection<Item> func_199903_a() {
        return collection;
    }
}
