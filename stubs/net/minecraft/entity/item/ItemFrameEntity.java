// Stand-in for Minecraft 1.15.2's ItemFrameEntity (not the game's code): a frame hung facing one way.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

public class ItemFrameEntity extends Entity {
    private final Direction facing;

    public ItemFrameEntity(World world, double x, double y, double z, Direction facing) {
        super(world);
        setPosition(x, y, z);
        this.facing = facing;
    }

    public Direction func_174811_aO() {
        return facing;
    }
}
