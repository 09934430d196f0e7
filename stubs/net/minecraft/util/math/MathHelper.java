// Stand-in for Minecraft 1.15.2's MathHelper (not the game's code).
package net.minecraft.util.math;

public class MathHelper {
    /** numerator modulo denominator, never negative for a positive denominator. */
    public static double func_191273_b(double numerator, double denominator) {
        return (numerator % denominator + denominator) % denominator;
    }

    public static float func_188207_b(float numerator, float denominator) {
        return (numerator % denominator + denominator) % denominator;
    }

    /** Degrees wrapped into [-180, 180). */
    public static int func_188209_b(int degrees) {
        int d = degrees % 360;
        if (d >= 180) d -= 360;
        if (d < -180) d += 360;
        return d;
    }
}
