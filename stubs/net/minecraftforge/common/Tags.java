// Stand-in for Forge 31's Tags (not Forge's code): the forge: item tags the mod's recipes use.
package net.minecraftforge.common;

import net.minecraft.item.Item;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.Tag;
import net.minecraft.util.ResourceLocation;

public class Tags {
    public static class Items {
        public static final Tag<Item> INGOTS_NETHER_BRICK = tag("ingots/nether_brick");
        public static final Tag<Item> GEMS_DIAMOND = tag("gems/diamond");
        public static final Tag<Item> SAND = tag("sand");
        public static final Tag<Item> GEMS_EMERALD = tag("gems/emerald");
        public static final Tag<Item> INGOTS_GOLD = tag("ingots/gold");

        private static Tag<Item> tag(String path) {
            return ItemTags.func_199903_a().func_199915_b(new ResourceLocation("forge", path));
        }
    }
}
