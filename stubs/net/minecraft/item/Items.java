// Stand-in for Minecraft 1.15.2's Items (not the game's code): the game's items the mod's recipes use.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_151061_bv = register("ender_eye");
    public static final Item field_185161_cS = register("chorus_fruit");
    public static final Item field_151129_at = register("lava_bucket");
    public static final Item field_221559_L = register("dark_oak_log");
    public static final Item field_151131_as = register("water_bucket");
    public static final Item field_204840_eX = register("phantom_membrane");
    public static final Item field_226635_pU_ = register("honeycomb");

    /** A plain item, registered as minecraft:name. */
    public static Item register(String name) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
