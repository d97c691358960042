// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block) {
        BLOCK_TO_ITEM.put(block, this);
    }
}
