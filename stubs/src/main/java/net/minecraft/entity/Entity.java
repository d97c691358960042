// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Position and look are plain fields here, and facing comes from the look vector, with ties going
 * north or south, not from yaw. Picking steps the ray 0.01 at a time from a fixed eye height of
 * 1.62 and ignores partial ticks and fluids, where Minecraft traces exactly.
 */
public class Entity {
    public World field_70170_p; // world
    public Vector3d pos = new Vector3d(0, 0, 0);
    public Vector3d look = new Vector3d(0, 0, 1);
    public boolean sneaking;

    public Entity(World world) {
        field_70170_p = world;
    }

    public Vector3d func_213303_ch() { // getPositionVec
        return pos;
    }

    public double func_70092_e(double x, double y, double z) { // getDistanceSq
        double dx = pos.field_72450_a - x, dy = pos.field_72448_b - y, dz = pos.field_72449_c - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public Direction func_174811_aO() { // getHorizontalFacing
        if (Math.abs(look.field_72450_a) > Math.abs(look.field_72449_c)) {
            return look.field_72450_a > 0 ? Direction.EAST : Direction.WEST;
        }
        return look.field_72449_c > 0 ? Direction.SOUTH : Direction.NORTH;
    }

    public boolean func_225608_bj_() { // isSneaking
        return sneaking;
    }

    // Walks the look ray from the eyes in small steps until it is inside a block's shape; the face
    // is the side the ray came in through.
    public RayTraceResult func_213324_a(double distance, float partialTicks, boolean fluids) { // pick
        double[] last = {pos.field_72450_a, pos.field_72448_b + 1.62, pos.field_72449_c};
        for (double d = 0; d <= distance; d += 0.01) {
            double[] at = {last[0] + look.field_72450_a * 0.01, last[1] + look.field_72448_b * 0.01, last[2] + look.field_72449_c * 0.01};
            BlockPos cell = new BlockPos(at[0], at[1], at[2]);
            BlockState state = field_70170_p.func_180495_p(cell);
            VoxelShape shape = state.func_177230_c().func_220053_a(state, field_70170_p, cell, null);
            if (!state.func_203425_a(Blocks.field_150350_a)
                    && shape.contains(at[0] - cell.func_177958_n(), at[1] - cell.func_177956_o(), at[2] - cell.func_177952_p())) {
                for (Direction face : Direction.values()) {
                    double[] back = at.clone();
                    int axis = face.x != 0 ? 0 : face.y != 0 ? 1 : 2;
                    back[axis] = last[axis];
                    boolean towards = (last[axis] - at[axis]) * (face.x + face.y + face.z) > 0;
                    if (towards && !shape.contains(back[0] - cell.func_177958_n(), back[1] - cell.func_177956_o(), back[2] - cell.func_177952_p())) {
                        return new BlockRayTraceResult(RayTraceResult.Type.BLOCK, face, cell);
                    }
                }
            }
            last = at;
        }
        return new BlockRayTraceResult(RayTraceResult.Type.MISS, Direction.UP, new BlockPos(last[0], last[1], last[2]));
    }
}
