// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Each call makes a new renderer, unlike Forge's one per item.
 */
public class Item extends ForgeRegistryEntry implements IItemProvider {
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStackTileEntityRenderer getItemStackTileEntityRenderer() {
        return new ItemStackTileEntityRenderer();
    }
}
