// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

// Block states and tiles by position over a loaded square around 0, 0. A server world hands every
// block change to its client world, and a block update hands the tile's update packet on too.
public class World implements IWorldReader {
    public final boolean field_72995_K; // isRemote
    public World client;
    public final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    public final List<ItemEntity> drops = new ArrayList<>();
    public int spawnProtection; // blocks around the spawn at 0, 0 that only operators edit; 0 is off
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final int loadedRadius;

    public World(boolean isRemote, int loadedRadius) {
        field_72995_K = isRemote;
        this.loadedRadius = loadedRadius;
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load());
    }

    public boolean func_175667_e(BlockPos pos) { // isBlockLoaded
        return Math.abs(pos.func_177958_n()) < loadedRadius && Math.abs(pos.func_177952_p()) < loadedRadius;
    }

    /**
     * Unlike a Minecraft server, which exempts operators, this ignores the player, so no one edits
     * inside the protected area.
     */
    public boolean func_175660_a(PlayerEntity player, BlockPos pos) { // isBlockModifiable
        return spawnProtection <= 0 || Math.max(Math.abs(pos.func_177958_n()), Math.abs(pos.func_177952_p())) > spawnProtection;
    }

    public BlockState func_180495_p(BlockPos pos) { // getBlockState
        BlockState state = states.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }

    public TileEntity func_175625_s(BlockPos pos) { // getTileEntity
        return tiles.get(pos);
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) { // setBlockState
        return func_180501_a(pos, state, 3);
    }

    // Flag 2 sends the change to the client as a block update.
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) { // setBlockState
        BlockState old = func_180495_p(pos);
        if (old.equals(state)) {
            return false;
        }
        states.put(pos, state);
        old.func_177230_c().func_196243_a(old, this, pos, state, false);
        Block block = state.func_177230_c();
        if (block.hasTileEntity(state) && !tiles.containsKey(pos)) {
            TileEntity tile = block.createTileEntity(state, this);
            tile.setWorldAndPos(this, pos);
            tiles.put(pos, tile);
        }
        // Unlike Minecraft, the client world takes the new state whatever the flags are; flag 2
        // only decides whether the tile packet follows.
        if (client != null) {
            client.func_180501_a(pos, state, flags);
        }
        if ((flags & 2) != 0) {
            func_184138_a(pos, old, state, flags);
        }
        return true;
    }

    public void func_175713_t(BlockPos pos) { // removeTileEntity
        TileEntity tile = tiles.remove(pos);
        if (tile != null) {
            tile.func_145843_s();
        }
    }

    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) { // notifyBlockUpdate
        TileEntity tile = tiles.get(pos);
        TileEntity clientTile = client == null ? null : client.tiles.get(pos);
        SUpdateTileEntityPacket packet = tile == null ? null : tile.func_189518_D_();
        if (clientTile != null && packet != null) {
            clientTile.onDataPacket(null, packet);
        }
    }

    // No comparators in the stand-in.
    public void func_175666_e(BlockPos pos, Block block) { // updateComparatorOutputLevel
    }
}
