// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

/**
 * Saving adds nothing, where Minecraft writes the id and x, y, z. Loading reads nothing back, and
 * removal leaves no removed flag set.
 */
public class TileEntity {
    private final TileEntityType<?> type;
    protected World field_145850_b; // world
    private BlockPos pos;

    public TileEntity(TileEntityType<?> type) {
        this.type = type;
    }

    public void setWorldAndPos(World world, BlockPos pos) {
        field_145850_b = world;
        this.pos = pos;
    }

    public void func_145843_s() { // remove
    }

    public TileEntityType<?> getType() {
        return type;
    }

    public World func_145831_w() { // getWorld
        return field_145850_b;
    }

    public BlockPos func_174877_v() { // getPos
        return pos;
    }

    public BlockState func_195044_w() { // getBlockState
        return field_145850_b.func_180495_p(pos);
    }

    public CompoundNBT func_189515_b(CompoundNBT nbt) { // write
        return nbt;
    }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) { // read
    }

    public CompoundNBT func_189517_E_() { // getUpdateTag
        return func_189515_b(new CompoundNBT());
    }

    public SUpdateTileEntityPacket func_189518_D_() { // getUpdatePacket
        return null;
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket packet) {
    }

    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        func_230337_a_(state, tag);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return LazyOptional.empty();
    }
}
