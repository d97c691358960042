/*
 * Defines the block for a pile of items whose stack lives in a TilePlacedItem. The block state
 * holds a height level COUNT, an INGOT flag and a DIRECTION, and the outline shape is chosen from
 * COUNT and INGOT. A non-sneaking main-hand click on the server takes one item back, reaching up
 * to the pile above when this one is full. Changing the block to another block drops the whole
 * stack. getDisplayCount rescales the stack size to a value out of 64.
 */
package com.ae.putingotdown.block;

import com.ae.putingotdown.cap.SingleItemStackHandler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class PlacedIngot extends Block {
    /**
     * getShape gives levels 0 and 1 the same thinnest shape.
     */
    public static IntegerProperty COUNT = IntegerProperty.func_177719_a("count", 0, 8); //0..8
    public static BooleanProperty INGOT = BooleanProperty.func_177716_a("ingot");
    public static EnumProperty<Direction> DIRECTION = DirectionProperty.func_196962_a("direction", Direction.EAST, Direction.WEST, Direction.SOUTH, Direction.NORTH, Direction.UP, Direction.DOWN);

    /**
     * Slabs 2 pixels taller per level, in 16-pixel block units; shape8 stops just short of 16,
     * while shape9 is the full cube.
     */
    private final static VoxelShape shape1 = Block.func_208617_a(0, 0, 0, 16, 2, 16);
    private final static VoxelShape shape2 = Block.func_208617_a(0, 0, 0, 16, 4, 16);
    private final static VoxelShape shape3 = Block.func_208617_a(0, 0, 0, 16, 6, 16);
    private final static VoxelShape shape4 = Block.func_208617_a(0, 0, 0, 16, 8, 16);
    private final static VoxelShape shape5 = Block.func_208617_a(0, 0, 0, 16, 10, 16);
    private final static VoxelShape shape6 = Block.func_208617_a(0, 0, 0, 16, 12, 16);
    private final static VoxelShape shape7 = Block.func_208617_a(0, 0, 0, 16, 14, 16);
    private final static VoxelShape shape8 = Block.func_208617_a(0, 0, 0, 16, 15.9, 16);
    private final static VoxelShape shape9 = Block.func_208617_a(0, 0, 0, 16, 16, 16);

    /**
     * An open-topped tray: a 0.5-pixel base plus four 0.5-pixel walls on the edges, joined into
     * one shape.
     */
    private static final VoxelShape box;

    static {
        // base
        VoxelShape base = Block.func_208617_a(0, 0, 0, 16, 0.5, 16);
        // walls
        VoxelShape wall1 = Block.func_208617_a(0, 0, 0, 16, 16, 0.5);
        VoxelShape wall2 = Block.func_208617_a(0, 0, 0, 0.5, 16, 16);
        VoxelShape wall3 = Block.func_208617_a(0, 0, 15.5, 16, 16, 16);
        VoxelShape wall4 = Block.func_208617_a(15.5, 0, 0, 16, 16, 16);

        box = VoxelShapes.func_216384_a(base, wall1, wall2, wall3, wall4);
    }

    public PlacedIngot() {
        super(Properties.func_200945_a(Material.field_151573_f) //铁
                .harvestLevel(4) //最高采集等级
                .harvestTool(ToolType.PICKAXE) //工具类型
                .func_200947_a(SoundType.field_185852_e) //METAL
                .func_226896_b_() //非实心
                .func_200943_b(3)); //硬度
        // New piles start at level 1, with INGOT false, facing north.
        func_180632_j(func_176194_O().func_177621_b()
                .func_206870_a(COUNT, 1)
                .func_206870_a(INGOT, false)
                .func_206870_a(DIRECTION, Direction.NORTH));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        super.func_206840_a(builder);
        builder.func_206894_a(COUNT)
                .func_206894_a(INGOT)
                .func_206894_a(DIRECTION);
    }

    @Nonnull
    @Override
    public ActionResultType func_225533_a_(@Nullable BlockState state, World world, @Nonnull BlockPos pos, @Nonnull PlayerEntity player, @Nonnull Hand hand, @Nonnull BlockRayTraceResult ray) {
        // Clicks on the client, while sneaking or with the off hand return PASS and change
        // nothing.
        if (world.field_72995_K || player.func_225608_bj_() || hand != Hand.MAIN_HAND) {
            return ActionResultType.PASS;
        }
        return take(world, pos, player);
    }

    /**
     * Takes one item, preferring the pile above when this one is full. For three full piles
     * stacked up, the call climbs to the top one and extracts there. If the position above is not
     * a pile or gives nothing, the item comes from this pile. Items the inventory cannot hold are
     * dropped at the player's position.
     */
    private ActionResultType take(World world, BlockPos pos, PlayerEntity player) {
        TileEntity tile = world.func_175625_s(pos);
        if (!(tile instanceof TilePlacedItem)) {
            return ActionResultType.PASS;
        }
        SingleItemStackHandler handler = ((TilePlacedItem) tile).handler;
        // Only a completely full pile passes the request on to the one above.
        if (handler.getStackInSlot().func_190916_E() == handler.getMaxCount()) {
            if (take(world, pos.func_177984_a(), player) == ActionResultType.SUCCESS) {
                return ActionResultType.SUCCESS;
            }
        }
        ItemStack stack = handler.extractItem(1, false);
        // An empty pile has nothing to give, so PASS lets the click fall through.
        if (stack.func_190926_b()) {
            return ActionResultType.PASS;
        }
        if (!player.field_71071_by.func_70441_a(stack)) {
            //Inventory is full
            InventoryHelper.func_180173_a(world, player.func_213303_ch().field_72450_a, player.func_213303_ch().field_72448_b, player.func_213303_ch().field_72449_c, stack);
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new TilePlacedItem();
    }

    @Nonnull
    @Override
    public VoxelShape func_220053_a(BlockState state, @Nonnull IBlockReader reader, @Nonnull BlockPos pos, @Nonnull ISelectionContext context) {
        // Levels 2 to 7 give a solid slab when INGOT is true, and otherwise the slab joined with
        // the tray walls. For example, COUNT 3 with INGOT false gives a 6-pixel slab inside
        // 16-pixel walls.
        Integer count = state.func_177229_b(COUNT);
        Boolean ingot = state.func_177229_b(INGOT);
        switch (count) {
            case 2:
                return ingot ? shape2 : VoxelShapes.func_197872_a(box, shape2);
            case 3:
                return ingot ? shape3 : VoxelShapes.func_197872_a(box, shape3);
            case 4:
                return ingot ? shape4 : VoxelShapes.func_197872_a(box, shape4);
            case 5:
                return ingot ? shape5 : VoxelShapes.func_197872_a(box, shape5);
            case 6:
                return ingot ? shape6 : VoxelShapes.func_197872_a(box, shape6);
            case 7:
                return ingot ? shape7 : VoxelShapes.func_197872_a(box, shape7);
            case 8:
                return ingot ? shape8 : shape9;
        }
        // Reached for COUNT 0 and 1.
        return shape1;
    }

    @Override
    public boolean func_196253_a(@Nonnull BlockState state, @Nonnull BlockItemUseContext context) {
        // Never replaceable, so placing a block against the pile cannot overwrite it and lose the
        // stack.
        return false;
    }

    @Override
    public void func_196243_a(BlockState state, @Nonnull World worldIn, @Nonnull BlockPos pos, BlockState newState, boolean isMoving) {
        // Only a change to a different block counts as removal; state changes within this block
        // keep the stack.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity tile = worldIn.func_175625_s(pos);
            if (tile instanceof TilePlacedItem) {
                // Drops the whole stack at the block's corner coordinates, then updates neighbours
                // that read comparator output.
                InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), ((TilePlacedItem) tile).handler.getStackInSlot());
                worldIn.func_175666_e(pos, this);
            }
            super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
    }

    @Override
    public boolean makesOpenTrapdoorAboveClimbable(BlockState state, IWorldReader world, BlockPos pos, BlockState trapdoorState) {
        // From level 4 up, an open trapdoor above acts as a ladder.
        return state.func_177229_b(COUNT) >= 4;
    }

    public static int getDisplayCount(TilePlacedItem tile) {
        int maxCount = tile.handler.getMaxCount();
        int count = tile.handler.getStackInSlot().func_190916_E();
        // Rounds up: with capacity 128 and 10 items, 64*10/128 = 5.0 gives 5. With 1 item, 0.5
        // becomes 1, so a non-empty pile never yields 0.
        return (int) Math.ceil(64.0 * count / maxCount);
    }
}
