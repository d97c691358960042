/*
 * Puts one item from a stack onto a pile: an existing pile with room takes it, a full pile passes
 * the request to the block above, and with no pile a new one is made only for the top face. No
 * path removes more than one item from the stack.
 */
package com.ae.putingotdown.util;

import com.ae.putingotdown.Config;
import com.ae.putingotdown.block.PlacedIngot;
import com.ae.putingotdown.block.Register;
import com.ae.putingotdown.block.TilePlacedItem;
import com.ae.putingotdown.cap.SingleItemStackHandler;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public class PutItemAction {

    public static void put(World world, BlockPos pos, Direction face, ItemStack stack, Direction direction, boolean cycled) {
        TileEntity te = world.func_175625_s(pos);
        if (!(te instanceof TilePlacedItem)) {
            // cycled means pos is already the spot above a full pile. Example: full piles at y 64
            // and 65; put at 64 climbs to 65, then to 66 with cycled true, and the new pile goes
            // at 66.
            if (face == Direction.UP) {
                if (cycled) {
                    putItemDown(world, pos, stack, direction);
                } else {
                    putItemDown(world, pos.func_177984_a(), stack, direction);
                }
            }
            return;
        }
        TilePlacedItem tile = (TilePlacedItem) te;
        SingleItemStackHandler handler = tile.handler;
        if (!handler.isItemValid(stack))
            return;
        // A pile at its maximum gives space 0 and sends the item upward.
        int space = handler.getMaxCount() - handler.getStackInSlot().func_190916_E();
        if (space < 1) {
            // this pile is full, so stack onto the block above instead
            put(world, pos.func_177984_a(), Direction.UP, stack, direction, true);
            return;
        }
        putItemIn(stack, tile);
    }

    private static void putItemDown(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull ItemStack stack, Direction direction) {
        int color = Config.getColor(stack);
        // -1 means the item has no configured colour; it is then placed only if CAN_ALL_PUT is on,
        // and without the INGOT flag.
        if(color == -1 && !Config.CAN_ALL_PUT.get())
            return;
        if (!world.func_180495_p(pos).func_203425_a(Blocks.field_150350_a))
            return;
        // Copied before shrinking so single keeps one item even when the stack empties.
        ItemStack single = stack.func_77946_l();
        single.func_190920_e(1);
        stack.func_190918_g(1);
        BlockState defaultState = Register.PLACED_INGOT.get().func_176223_P();
        defaultState = defaultState.func_206870_a(PlacedIngot.DIRECTION, direction);
        world.func_180501_a(pos, color != -1 ? defaultState.func_206870_a(PlacedIngot.INGOT, true) : defaultState, Constants.BlockFlags.BLOCK_UPDATE);
        TilePlacedItem tile = (TilePlacedItem) world.func_175625_s(pos);
        if (tile != null) {
            tile.handler.setStack(single);
            tile.setColor(color);
            world.func_184138_a(tile.func_174877_v(), tile.func_195044_w(), tile.func_195044_w(), Constants.BlockFlags.BLOCK_UPDATE);
        }
    }

    private static void putItemIn(@Nonnull ItemStack stack, @Nonnull TilePlacedItem tile) {
        ItemStack single = new ItemStack(stack.func_77973_b(), 1);
        ItemStack rest = tile.handler.insertItem(single, false);
        // The stack loses an item only if the pile accepted all of single.
        if (rest.func_190926_b())
            stack.func_190918_g(1);
    }
}
