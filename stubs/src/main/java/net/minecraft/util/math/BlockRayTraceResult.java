// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockRayTraceResult extends RayTraceResult {
    private final Direction face;
    private final BlockPos pos;

    /**
     * Keeps no hit vector or inside flag, unlike Minecraft's result.
     */
    public BlockRayTraceResult(Type type, Direction face, BlockPos pos) {
        super(type);
        this.face = face;
        this.pos = pos;
    }

    public BlockPos func_216350_a() { // getPos
        return pos;
    }

    public Direction func_216354_b() { // getFace
        return face;
    }
}
