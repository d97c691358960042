// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public BlockPos(double x, double y, double z) {
        super(x, y, z);
    }

    public BlockPos(Vector3i pos) {
        this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    public BlockPos func_177984_a() { // up
        return new BlockPos(func_177958_n(), func_177956_o() + 1, func_177952_p());
    }

    public BlockPos func_177972_a(Direction direction) { // offset
        return new BlockPos(func_177958_n() + direction.x, func_177956_o() + direction.y, func_177952_p() + direction.z);
    }
}
