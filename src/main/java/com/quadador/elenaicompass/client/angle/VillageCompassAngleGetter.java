/*
 * Produces a needle value for a compass item aimed at CompassLogic.getVillagePos. It works from
 * either a living holder or the func_82836_z entity. call subtracts the entity's facing from the
 * bearing to the target, both measured as fractions of a turn. Living holders' values are then
 * eased toward that result by wobble, which changes the instance's fields at most once per world
 * time.
 */
package com.quadador.elenaicompass.client.angle;

import com.quadador.elenaicompass.client.CompassLogic;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemFrameEntity;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class VillageCompassAngleGetter implements IItemPropertyGetter {
    private double prevAngle;

    private double prevWobble;

    private long prevWorldTime;

    public VillageCompassAngleGetter() {
        this.prevAngle = 0.0D;
        this.prevWobble = 0.0D;
        this.prevWorldTime = 0L;
    }

    public float call(ItemStack stack, @Nullable World worldIn, @Nullable LivingEntity entityIn) {
        boolean isLiving = (entityIn != null);
        if (!isLiving && !stack.func_82839_y())
            return 0.0F;
        double angle;
        Entity entity = isLiving ? entityIn : stack.func_82836_z();
        if (worldIn == null)
            worldIn = entity.field_70170_p;
        BlockPos villagePos = CompassLogic.getVillagePos();
        if (villagePos != null) {
            double entityAngle = isLiving ? entity.field_70177_z : getFrameAngle((ItemFrameEntity)entity);
            entityAngle = MathHelper.func_191273_b(entityAngle / 360.0D, 1.0D);
            double posAngle = getPosToAngle(villagePos, entity) / (Math.PI * 2);
            angle = 0.5D - (entityAngle - 0.25D - posAngle);
        } else {
            // With no target position, living holders see this random value eased in by wobble,
            // while framed stacks get it directly.
            angle = Math.random();
        }
        if (isLiving)
            angle = wobble(worldIn, angle);
        return MathHelper.func_188207_b((float)angle, 1.0F);
    }

    private double wobble(World world, double amount) {
        long worldTime = world.func_82737_E();
        if (worldTime != this.prevWorldTime) {
            this.prevWorldTime = worldTime;
            double angleDifference = amount - this.prevAngle;
            // Adding 0.5 before func_191273_b and subtracting it afterward lets the step wrap
            // across the 0/1 seam rather than spin the long way round.
            angleDifference = MathHelper.func_191273_b(angleDifference + 0.5D, 1.0D) - 0.5D;
            this.prevWobble += angleDifference * 0.1D;
            // Each update adds a tenth of the gap and then keeps 0.8 of the sum. From rest, a gap
            // of 0.2 yields a step of 0.016.
            this.prevWobble *= 0.8D;
            this.prevAngle = MathHelper.func_191273_b(this.prevAngle + this.prevWobble, 1.0D);
        }
        return this.prevAngle;
    }

    private double getFrameAngle(ItemFrameEntity itemFrame) {
        return MathHelper.func_188209_b(180 + itemFrame.func_174811_aO().func_176736_b() * 90);
    }

    private double getPosToAngle(BlockPos pos, Entity entity) {
        // The Z offset is atan2's first argument and the X offset is its second, so a target
        // straight along +Z yields π/2.
        return Math.atan2(pos.func_177952_p() - entity.func_226281_cx_(), pos.func_177958_n() - entity.func_226277_ct_());
    }
}
