/*
 * Holds one item stack for a placed-item tile entity behind Forge's single-slot item handler
 * interface, capped per instance by maxCount. The slot-indexed overloads pass to slotless
 * versions, and every real insert or extract calls onContentsChanged, which sends a block update,
 * sets the block's COUNT property to one of eight steps, and removes the block once the stack
 * empties. Stack and cap round-trip through nested NBT.
 */
package com.ae.putingotdown.cap;

import com.ae.putingotdown.Config;
import com.ae.putingotdown.block.PlacedIngot;
import com.ae.putingotdown.block.TilePlacedItem;

import javax.annotation.Nonnull;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class SingleItemStackHandler implements IItemHandler, INBTSerializable<CompoundNBT> {
    /**
     * The slot's contents: extract changes it in place, insert grows it or replaces it when it is
     * empty.
     */
    protected ItemStack stack;
    /**
     * Cap returned by getSlotLimit and used as the divisor of the eight-step COUNT calculation.
     */
    protected int maxCount;
    /**
     * Supplies the world and position that onContentsChanged updates.
     */
    private final TilePlacedItem tile;

    public SingleItemStackHandler(ItemStack stack, int maxCount, TilePlacedItem tile) {
        this.stack = stack;
        this.maxCount = maxCount;
        this.tile = tile;
    }

    @Override
    public int getSlots() {
        return 1;
    }

    @Nonnull
    @Override
    public ItemStack getStackInSlot(int slot) {
        return getStackInSlot();
    }

    public ItemStack getStackInSlot() {
        return stack;
    }

    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stackIn, boolean simulate) {
        return insertItem(stackIn, simulate);
    }

    /**
     * Returns what did not fit: all of stackIn when the item differs, cannot stack or the slot is
     * full, nothing when it fits whole. Example: maxCount 64 with 60 held, inserting 10 gives
     * limit 4, adds 4 and returns a copy of 6.
     */
    public ItemStack insertItem(@Nonnull ItemStack stackIn, boolean sim) {
        if (stackIn.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        if (!isItemValid(stackIn)) {
            return stackIn;
        }
        ItemStack existing = this.stack;
        int limit = maxCount;
        if (!existing.func_190926_b()) {
            if (!ItemHandlerHelper.canItemStacksStack(stackIn, existing)) {
                return stackIn;
            }

            limit -= existing.func_190916_E();
        }
        if (limit <= 0) {
            return stackIn;
        }

        boolean reachedLimit = stackIn.func_190916_E() > limit;
        // A simulation returns the same remainder without changing the stack or firing an update.
        if (!sim) {
            if (existing.func_190926_b()) {
                this.stack = reachedLimit ? ItemHandlerHelper.copyStackWithSize(stackIn, limit) : stackIn;
            } else {
                existing.func_190917_f(reachedLimit ? limit : stackIn.func_190916_E());
            }
            onContentsChanged();
        }

        return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stackIn, stackIn.func_190916_E() - limit)
                : ItemStack.field_190927_a;
    }

    @Nonnull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return extractItem(amount, simulate);
    }

    /**
     * Takes the smaller of amount and func_77976_d of the held stack. If the held count is no more
     * than that, the whole stack is returned and the count drops to zero, so onContentsChanged
     * removes the block; otherwise the count shrinks in place. Example: 10 held, amount 3, returns
     * 3 and leaves 7.
     */
    public ItemStack extractItem(int amount, boolean sim) {
        if (amount == 0) {
            return ItemStack.field_190927_a;
        }

        ItemStack existing = stack;
        if (existing.func_190926_b()) {
            return ItemStack.field_190927_a;
        }

        int toExtract = Math.min(amount, existing.func_77976_d());

        if (existing.func_190916_E() <= toExtract) {
            if (!sim) {
                ItemStack copy = existing.func_77946_l();
                // Zeroing keeps the same object, so it is copied first to return its former
                // contents.
                stack.func_190920_e(0);
                onContentsChanged();
                return copy;
            } else {
                return existing.func_77946_l();
            }
        } else {
            if (!sim) {
                stack.func_190920_e(stack.func_190916_E() - toExtract);
                onContentsChanged();
            }

            return ItemHandlerHelper.copyStackWithSize(existing, toExtract);
        }
    }

    @Override
    public int getSlotLimit(int slot) {
        return maxCount;
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        return isItemValid(stack);
    }

    /**
     * Only the item type is compared; insertItem checks stackability separately.
     */
    public boolean isItemValid(@Nonnull ItemStack stack) {
        return stack.func_77973_b().equals(this.stack.func_77973_b());
    }

    public void setStack(ItemStack stack) {
        this.stack = stack;
    }

    @Override
    public CompoundNBT serializeNBT() {
        CompoundNBT nbtTagCompound = new CompoundNBT();
        if (!stack.func_190926_b()) {
            nbtTagCompound.func_74778_a("Item", stack.func_77973_b().getRegistryName().toString());
            nbtTagCompound.func_74768_a("Count", stack.func_190916_E());
            if (stack.func_77978_p() != null) {
                nbtTagCompound.func_218657_a("Tag", stack.func_77978_p().func_74737_b());
            }
            CompoundNBT capNBT = stack.serializeNBT();
            if (capNBT != null && !capNBT.isEmpty()) {
                nbtTagCompound.func_218657_a("NBT", capNBT);
            }
        }
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_218657_a("Item", nbtTagCompound);
        nbt.func_74768_a("MaxCount", maxCount);

        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        // Without a stored MaxCount the configured default is used.
        maxCount = nbt.func_150297_b("MaxCount", Constants.NBT.TAG_INT) ? nbt.func_74762_e("MaxCount") : Config.MAX_COUNT.get();
        CompoundNBT item = nbt.func_74775_l("Item");
        // The stack is rebuilt from id and Count, then Tag and NBT are applied only when present.
        stack = new ItemStack(ForgeRegistries.ITEMS.getValue(
                new ResourceLocation(item.func_74779_i("Item"))),
                item.func_74762_e("Count"));

        CompoundNBT tag = item.func_74775_l("Tag");
        if (!tag.isEmpty()) {
            stack.func_77982_d(tag);
        }
        CompoundNBT capNBT = item.func_74775_l("NBT");
        if (!capNBT.isEmpty()) {
            stack.deserializeNBT(capNBT);
        }

        // Runs after both fields are restored; empty here so subclasses can react to loading.
        onLoad();
    }

    protected void onLoad() {

    }

    protected void onContentsChanged() {
        //以下是转客户端的方法
        World world = tile.func_145831_w();
        // On the server the block update is sent so clients see the new contents.
        if (world != null && !world.field_72995_K) {
            BlockState state = tile.func_195044_w();
            world.func_184138_a(tile.func_174877_v(), state, state, Constants.BlockFlags.BLOCK_UPDATE);
        }
        BlockState blockState = world.func_180495_p(tile.func_174877_v());

        // 按最大数量分为8档,计算当前堆叠对应的档位
        // Ceiling of count * 8 / maxCount, so any maxCount gives eight steps. Example: maxCount 64;
        // count 9 gives 2, count 16 gives 2, count 0 gives 0.
        int targetCount = (int) Math.ceil(8.0 * stack.func_190916_E() / getMaxCount());

        int stateCount = blockState.func_177229_b(PlacedIngot.COUNT);
        if (stateCount == targetCount) {
            //避免无意义更新
        } else {
            BlockState newState = blockState.func_206870_a(PlacedIngot.COUNT, targetCount);

            world.func_175656_a(tile.func_174877_v(), newState);
        }
        // With an empty stack COUNT has already been set to 0; the block is then replaced by the
        // default state of Blocks.field_150350_a with a block update, and func_175713_t is called
        // on the same position.
        if (stack.func_190926_b()) {
            world.func_180501_a(tile.func_174877_v(), Blocks.field_150350_a.func_176223_P(), Constants.BlockFlags.BLOCK_UPDATE);
            world.func_175713_t(tile.func_174877_v());
        }
    }

    public int getMaxCount() {
        return maxCount;
    }
}
