// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.network;

import java.nio.ByteBuffer;

import net.minecraft.util.math.BlockPos;

/**
 * Positions go as three ints, not one packed long, and enum ordinals as plain ints, not VarInts.
 */
public class PacketBuffer {
    private final ByteBuffer buffer;

    public PacketBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public PacketBuffer func_179255_a(BlockPos pos) { // writeBlockPos
        buffer.putInt(pos.func_177958_n()).putInt(pos.func_177956_o()).putInt(pos.func_177952_p());
        return this;
    }

    public BlockPos func_179259_c() { // readBlockPos
        return new BlockPos(buffer.getInt(), buffer.getInt(), buffer.getInt());
    }

    public PacketBuffer func_179249_a(Enum<?> value) { // writeEnumValue
        buffer.putInt(value.ordinal());
        return this;
    }

    public <T extends Enum<T>> T func_179257_a(Class<T> type) { // readEnumValue
        return type.getEnumConstants()[buffer.getInt()];
    }
}
