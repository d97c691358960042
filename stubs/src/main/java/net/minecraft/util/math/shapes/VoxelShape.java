// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.util.math.shapes;

import java.util.List;

// Boxes in block units: minX, minY, minZ, maxX, maxY, maxZ.
public class VoxelShape {
    final List<double[]> boxes;

    public VoxelShape(List<double[]> boxes) {
        this.boxes = boxes;
    }

    public boolean contains(double x, double y, double z) {
        for (double[] b : boxes) {
            if (x >= b[0] && y >= b[1] && z >= b[2] && x < b[3] && y < b[4] && z < b[5]) {
                return true;
            }
        }
        return false;
    }
}
