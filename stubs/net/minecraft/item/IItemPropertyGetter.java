// Stand-in for Minecraft 1.15.2's IItemPropertyGetter (not the game's code): a value an item model
// reads each time the item is rendered.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public interface IItemPropertyGetter {
    float call(ItemStack stack, @Nullable World world, @Nullable LivingEntity entity);
}
