// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.block;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public class Block extends AbstractBlock implements IItemProvider {
    private final StateContainer<Block, BlockState> stateContainer;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
        func_206840_a(builder);
        Map<Property<?>, Object> values = new HashMap<>();
        for (Property<?> property : builder.properties) {
            values.put(property, property.values.get(0));
        }
        stateContainer = new StateContainer<>(new BlockState(this, values));
        defaultState = stateContainer.func_177621_b();
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) { // fillStateContainer
    }

    public StateContainer<Block, BlockState> func_176194_O() { // getStateContainer
        return stateContainer;
    }

    public BlockState func_176223_P() { // getDefaultState
        return defaultState;
    }

    protected final void func_180632_j(BlockState state) { // setDefaultState
        defaultState = state;
    }

    // Pixels to a shape in block units.
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) { // makeCuboidShape
        return new VoxelShape(Arrays.asList(new double[] {x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16}));
    }

    public boolean hasTileEntity(BlockState state) {
        return false;
    }

    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return null;
    }

    public boolean makesOpenTrapdoorAboveClimbable(BlockState state, IWorldReader world, BlockPos pos, BlockState trapdoorState) {
        return false;
    }

    @Override
    public Item asItem() {
        // A block with no registered item gives null in this stub, while the game falls back to
        // the air item.
        return Item.BLOCK_TO_ITEM.get(this);
    }
}
