/*
 * Declares the mod's deferred registers and their entries: the pile block, a plain block named
 * ingot, and the tile entity type for piles. The tile type's supplier looks up PLACED_INGOT, so it
 * works only once blocks are registered, which Forge does before tile entity types.
 */
package com.ae.putingotdown.block;

import com.ae.putingotdown.ModConstant;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Register {
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, ModConstant.MOD_ID);
    public static final DeferredRegister<Block> BLOCK = DeferredRegister.create(ForgeRegistries.BLOCKS, ModConstant.MOD_ID);

    public static final RegistryObject<Block> PLACED_INGOT = BLOCK.register("placed_ingot", PlacedIngot::new);
    public static final RegistryObject<Block> INGOT = BLOCK.register("ingot", () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151592_s)));
    /**
     * TilePlacedItem::new relies on the no-argument constructor; the null argument means no data
     * fixer type.
     */
    public static final RegistryObject<TileEntityType<TilePlacedItem>> TILE_PLACED_INGOT = TILE_ENTITY.register("tile_placed_ingot", () -> TileEntityType.Builder.func_223042_a(TilePlacedItem::new, PLACED_INGOT.get()).func_206865_a(null));
}
