// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.util.math.vector;

/**
 * Minecraft also defines XP, YP, ZN and ZP.
 */
public class Vector3f {
    public static final Vector3f field_229178_a_ = new Vector3f(-1, 0, 0); // XN
    public static final Vector3f field_229180_c_ = new Vector3f(0, -1, 0); // YN

    final float x;
    final float y;
    final float z;

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
