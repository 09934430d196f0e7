/*
 * Computes the needle angle for a compass item that points at the position from
 * CompassLogic.getMansionPos(). call picks a holder, measures its facing and its bearing to the
 * target in fractions of a turn, and combines them into a target angle. For living holders wobble
 * then eases the needle toward that target at most once per func_82737_E value, keeping its state
 * in instance fields that every stack using this getter shares.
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

public class MansionCompassAngleGetter implements IItemPropertyGetter {
  private double prevAngle = 0.0;
  private double prevWobble = 0.0;
  private long prevWorldTime = 0L;

  public float call(ItemStack stack, @Nullable World world, @Nullable LivingEntity livingEntity) {
    boolean isLiving = livingEntity != null;
    if (!isLiving && !stack.func_82839_y()) return 0.0F;
    else {
      // Without a living entity the holder is an item frame, and is cast to ItemFrameEntity below.
      Entity holder = isLiving ? livingEntity : stack.func_82836_z();
      if (world == null) {
        // Without this fallback, wobble would have no world from which to read the time.
        world = holder.field_70170_p;
      }
      BlockPos mansionPos = CompassLogic.getMansionPos();
      double angle;
      if (mansionPos != null) {
        double entityAngle = isLiving ? holder.field_70177_z : getFrameAngle((ItemFrameEntity)holder);
        entityAngle /= 360.0D;
        // Dividing by 360 turns degrees into turns, so a yaw of 180 becomes 0.5 before the
        // func_191273_b step.
        entityAngle = MathHelper.func_191273_b(entityAngle, 1.0D);
        double posAngle = getPosToAngle(mansionPos, holder);
        posAngle /= (Math.PI * 2);
        angle = 0.5D - (entityAngle - 0.25D - posAngle);
      }
      else {
          // With no known position, each call draws a new Math.random() value, which a held needle
          // chases through wobble.
          angle = Math.random();
      }
      if (isLiving) {
          angle = wobble(world, angle);
      }
      return MathHelper.func_188207_b((float)angle, 1.0F);
    }
  }

  // Eases the needle toward the target angle, at most once per game tick
  private double wobble(World world, double angle) {
    long worldTime = world.func_82737_E();
    // The gate keeps the angle steady when call runs several times in the same tick, because each
    // of those calls returns the stored prevAngle.
    if (worldTime != prevWorldTime) {
      prevWorldTime = worldTime;
      double angleDifference = angle - prevAngle;
      angleDifference = MathHelper.func_191273_b(angleDifference + 0.5D, 1.0D) - 0.5D;
      // Only a tenth of the difference is added, so a 0.3 difference gives 0.03 before damping.
      prevWobble += (angleDifference * 0.1D);
      prevWobble *= 0.8D;
      prevAngle = MathHelper.func_191273_b(prevAngle + prevWobble, 1.0D);
    }
    return prevAngle;
  }

  private double getFrameAngle(ItemFrameEntity entity) {
    return MathHelper.func_188209_b(180 + entity.func_174811_aO().func_176736_b() * 90);
  }

  private double getPosToAngle(BlockPos pos, Entity entity) {
    return Math.atan2(pos.func_177952_p() - entity.func_226281_cx_(), pos.func_177958_n() - entity.func_226277_ct_());
  }
}
