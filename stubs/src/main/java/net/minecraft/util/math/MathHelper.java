// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76131_a(float value, float min, float max) { // clamp
        return Math.max(min, Math.min(max, value));
    }
}
