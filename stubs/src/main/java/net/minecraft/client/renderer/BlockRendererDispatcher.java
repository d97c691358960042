// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.client.renderer;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.IBakedModel;

public class BlockRendererDispatcher {
    // A block's model is named after the block.
    public IBakedModel func_184389_a(BlockState state) { // getModelForState
        // Builds a new model every call; the game returns its cached one.
        return new IBakedModel("block " + state.func_177230_c().getRegistryName(), true);
    }
}
