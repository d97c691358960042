// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.util.math.vector;

public class Vector3i {
    private final int x;
    private final int y;
    private final int z;

    public Vector3i(double x, double y, double z) {
        this.x = (int) Math.floor(x);
        this.y = (int) Math.floor(y);
        this.z = (int) Math.floor(z);
    }

    public int func_177958_n() { // getX
        return x;
    }

    public int func_177956_o() { // getY
        return y;
    }

    public int func_177952_p() { // getZ
        return z;
    }

    public double func_177951_i(Vector3i to) { // distanceSq
        double dx = x - to.x, dy = y - to.y, dz = z - to.z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vector3i && ((Vector3i) o).x == x && ((Vector3i) o).y == y && ((Vector3i) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y * 31 + z) * 31 + x;
    }

    @Override
    public String toString() {
        // Gives x y z with spaces, unlike Minecraft, whose string labels each field.
        return x + " " + y + " " + z;
    }
}
