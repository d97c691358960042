/*
 * Holds a pile's items in a SingleItemStackHandler along with a color, and exposes the handler
 * through Forge's item handler capability. Stack and color are saved under "Inventory" and
 * "Color". The same full write feeds both the chunk update tag and the block update packet, and
 * receivers read each one back through the same load method.
 */
package com.ae.putingotdown.block;

import com.ae.putingotdown.Config;
import com.ae.putingotdown.cap.SingleItemStackHandler;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class TilePlacedItem extends TileEntity {
    public SingleItemStackHandler handler;
    /**
     * White until setColor or a load replaces it.
     */
    private int color = 0xFFFFFF;
    private final LazyOptional<IItemHandler> lazyOptional;

    public TilePlacedItem() {
        // Used whenever the tile type creates a tile, for example on load; the capacity is read
        // from Config.MAX_COUNT at that moment.
        this(ItemStack.field_190927_a, Config.MAX_COUNT.get());
    }

    public TilePlacedItem(ItemStack stack, int count) {
        super(Register.TILE_PLACED_INGOT.get());
        // The supplier reads the field only when first resolved, so assigning handler on the next
        // line is early enough.
        this.lazyOptional = LazyOptional.of(() -> handler);
        this.handler = new SingleItemStackHandler(stack, count, this);
    }

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return lazyOptional.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        // Holders of the item handler learn that this pile is gone.
        lazyOptional.invalidate();
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compoundNBT) {
        CompoundNBT nbt = super.func_189515_b(compoundNBT);
        nbt.func_218657_a("Inventory", handler.serializeNBT());
        nbt.func_74768_a("Color", color);
        return nbt;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compoundNBT) {
        super.func_230337_a_(state, compoundNBT);
        handler.deserializeNBT(compoundNBT.func_74775_l("Inventory"));
        color = compoundNBT.func_74762_e("Color");
    }

    @Override
    public void handleUpdateTag(BlockState state, CompoundNBT tag) {
        super.handleUpdateTag(state, tag);
        func_230337_a_(state, tag);
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Loads with the state now at the packet's position, replacing the stack and color with
        // the server's.
        func_230337_a_(field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // Sends the whole saved form with type id 1, so clients receive every change to stack or
        // color.
        return new SUpdateTileEntityPacket(func_174877_v(), 1, func_189515_b(new CompoundNBT()));
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
