// Stand-in for Forge 31's ForgeRegistries (not Forge's code).
package net.minecraftforge.registries;

import net.minecraft.item.Item;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
}
