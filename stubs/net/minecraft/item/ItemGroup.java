// Stand-in for Minecraft 1.15.2's ItemGroup (not the game's code): a creative tab, known to the game by
// its label.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemGroup {
    public static final List<ItemGroup> GROUPS = new ArrayList<>();
    public final String label;

    public ItemGroup(String label) {
        this.label = label;
        GROUPS.add(this);
    }

    /** The tab's icon. */
    public abstract ItemStack func_78016_d();
}
