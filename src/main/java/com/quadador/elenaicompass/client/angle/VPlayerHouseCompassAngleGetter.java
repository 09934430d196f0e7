/*
 * Turns the holder's position and facing into a needle value for a compass item, aimed at the
 * position that CompassLogic.getVPlayerHousePos returns. call picks the entity: the living holder,
 * or func_82836_z when there is no living holder and func_82839_y is true. It then subtracts the
 * entity's facing from the bearing that getPosToAngle gives. Values for living holders then pass
 * through wobble, whose three fields keep smoothing state between calls. If no target position is
 * found, the value is random on each call.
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

public class VPlayerHouseCompassAngleGetter implements IItemPropertyGetter {
    private double prevAngle;

    private double prevWobble;

    private long prevWorldTime;

    public VPlayerHouseCompassAngleGetter() {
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
        BlockPos vPlayerHousePos = CompassLogic.getVPlayerHousePos();
        if (vPlayerHousePos != null) {
            double entityAngle = isLiving ? entity.field_70177_z : getFrameAngle((ItemFrameEntity)entity);
            entityAngle = MathHelper.func_191273_b(entityAngle / 360.0D, 1.0D);
            double posAngle = getPosToAngle(vPlayerHousePos, entity) / (Math.PI * 2);
            // Worked case: an entityAngle of 0.25 and a posAngle of 0.25 give 0.5 - (0.25 - 0.25 -
            // 0.25) = 0.75.
            angle = 0.5D - (entityAngle - 0.25D - posAngle);
        } else {
            angle = Math.random();
        }
        if (isLiving)
            angle = wobble(worldIn, angle);
        return MathHelper.func_188207_b((float)angle, 1.0F);
    }

    private double wobble(World world, double amount) {
        long worldTime = world.func_82737_E();
        // The state moves at most once per distinct func_82737_E value, so repeated calls during
        // the same tick all return the same prevAngle.
        if (worldTime != this.prevWorldTime) {
            this.prevWorldTime = worldTime;
            double angleDifference = amount - this.prevAngle;
            angleDifference = MathHelper.func_191273_b(angleDifference + 0.5D, 1.0D) - 0.5D;
            // A difference of 0.2 adds 0.02 to prevWobble, and the 0.8 factor leaves 0.016, which
            // is the step prevAngle then takes.
            this.prevWobble += angleDifference * 0.1D;
            this.prevWobble *= 0.8D;
            this.prevAngle = MathHelper.func_191273_b(this.prevAngle + this.prevWobble, 1.0D);
        }
        return this.prevAngle;
    }

    private double getFrameAngle(ItemFrameEntity itemFrame) {
        return MathHelper.func_188209_b(180 + itemFrame.func_174811_aO().func_176736_b() * 90);
    }

    private double getPosToAngle(BlockPos pos, Entity entity) {
        // This is the bearing in radians, with the Z offset as atan2's y and the X offset as its
        // x. A target straight along +X gives 0, and one straight along +Z gives π/2, which call
        // divides by 2π to get 0.25.
        return Math.atan2(pos.func_177952_p() - entity.func_226281_cx_(), pos.func_177958_n() - entity.func_226277_ct_());
    }
}
