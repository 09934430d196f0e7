/*
 * Computes a needle value pointing from the holder toward CompassLogic.getVSmallCastlePos. call
 * chooses a living holder, or else the func_82836_z entity when func_82839_y holds. It turns that
 * entity's facing and its bearing to the target into fractions of a turn and combines them. For
 * living holders only, it then smooths the result through wobble's per-instance state. If there is
 * no target position, Math.random supplies the value.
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

public class VSmallCastleCompassAngleGetter implements IItemPropertyGetter {
    /**
     * This is the last smoothed value from wobble. It is kept across calls together with
     * prevWobble and prevWorldTime.
     */
    private double prevAngle;

    private double prevWobble;

    private long prevWorldTime;

    public VSmallCastleCompassAngleGetter() {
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
        BlockPos vSmallCastlePos = CompassLogic.getVSmallCastlePos();
        if (vSmallCastlePos != null) {
            // Living holders use field_70177_z in degrees, and framed stacks use getFrameAngle.
            // Dividing by 360 turns 90 into 0.25 before func_191273_b is applied.
            double entityAngle = isLiving ? entity.field_70177_z : getFrameAngle((ItemFrameEntity)entity);
            entityAngle = MathHelper.func_191273_b(entityAngle / 360.0D, 1.0D);
            double posAngle = getPosToAngle(vSmallCastlePos, entity) / (Math.PI * 2);
            angle = 0.5D - (entityAngle - 0.25D - posAngle);
        } else {
            angle = Math.random();
        }
        // Only living holders are smoothed, so a framed compass neither reads nor changes the
        // wobble fields.
        if (isLiving)
            angle = wobble(worldIn, angle);
        return MathHelper.func_188207_b((float)angle, 1.0F);
    }

    private double wobble(World world, double amount) {
        long worldTime = world.func_82737_E();
        if (worldTime != this.prevWorldTime) {
            this.prevWorldTime = worldTime;
            double angleDifference = amount - this.prevAngle;
            angleDifference = MathHelper.func_191273_b(angleDifference + 0.5D, 1.0D) - 0.5D;
            this.prevWobble += angleDifference * 0.1D;
            this.prevWobble *= 0.8D;
            this.prevAngle = MathHelper.func_191273_b(this.prevAngle + this.prevWobble, 1.0D);
        }
        return this.prevAngle;
    }

    private double getFrameAngle(ItemFrameEntity itemFrame) {
        // A func_176736_b() result of 2 gives 180 + 2 * 90 = 360 before func_188209_b is applied.
        return MathHelper.func_188209_b(180 + itemFrame.func_174811_aO().func_176736_b() * 90);
    }

    private double getPosToAngle(BlockPos pos, Entity entity) {
        return Math.atan2(pos.func_177952_p() - entity.func_226281_cx_(), pos.func_177958_n() - entity.func_226277_ct_());
    }
}
