// Stand-in for Minecraft 1.15.2's ItemStack (not the game's code): an item, and the frame it hangs in.
package net.minecraft.item;

import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.util.IItemProvider;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public ItemFrameEntity itemFrame;

    public ItemStack(IItemProvider item) {
        this.item = item == null ? null : item.func_199767_j();
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean isEmpty() {
        return item == null;
    }

    public boolean func_82839_y() {
        return itemFrame != null;
    }

    public ItemFrameEntity func_82836_z() {
        return itemFrame;
    }
}
