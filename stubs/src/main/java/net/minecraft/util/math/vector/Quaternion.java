// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.util.math.vector;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w;

    public Quaternion(float x, float y, float z, float w) {
        func_227066_a_(x, y, z, w);
    }

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        double half = (degrees ? Math.toRadians(angle) : angle) / 2;
        float sin = (float) Math.sin(half);
        func_227066_a_(axis.x * sin, axis.y * sin, axis.z * sin, (float) Math.cos(half));
    }

    // Euler angles: the turn about X, then Y, then Z.
    public Quaternion(float x, float y, float z, boolean degrees) {
        this(new Vector3f(1, 0, 0), x, degrees);
        multiply(new Quaternion(new Vector3f(0, 1, 0), y, degrees));
        multiply(new Quaternion(new Vector3f(0, 0, 1), z, degrees));
    }

    public void func_227066_a_(float x, float y, float z, float w) { // set
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * Private in this stub, while Minecraft's multiply is public for other code.
     */
    private void multiply(Quaternion q) {
        func_227066_a_(w * q.x + x * q.w + y * q.z - z * q.y,
                w * q.y - x * q.z + y * q.w + z * q.x,
                w * q.z + x * q.y - y * q.x + z * q.w,
                w * q.w - x * q.x - y * q.y - z * q.z);
    }
}
