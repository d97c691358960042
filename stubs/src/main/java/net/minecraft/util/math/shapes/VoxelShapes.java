// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

public class VoxelShapes {
    public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) { // or
        return func_216384_a(a, b);
    }

    /**
     * Only joins the box lists; Minecraft merges and simplifies the combined shape.
     */
    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) { // or
        List<double[]> boxes = new ArrayList<>(first.boxes);
        for (VoxelShape shape : others) {
            boxes.addAll(shape.boxes);
        }
        return new VoxelShape(boxes);
    }
}
