// Stand-in for Forge 36, not Forge.
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;

/**
 * These registries start empty, unlike Forge's, which already hold the vanilla entries.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>();
    public static final IForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new IForgeRegistry<>();
}
