// Stand-in for Minecraft 1.15.2's PlayerEntity (not the game's code): a living entity with an inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory();

    public PlayerEntity(World world) {
        super(world);
    }

    /** The stack in the selected hotbar slot; the off hand is always empty here. */
    public ItemStack func_184586_b(Hand hand) {
        return hand == Hand.MAIN_HAND ? field_71071_by.getCurrentItem() : ItemStack.EMPTY;
    }

    /** A chat line for this player; only the client's player shows it. */
    public void func_145747_a(ITextComponent component) {
    }
}
