// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class RenderTypeLookup {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        LAYERS.put(block, type);
    }

    public static RenderType func_239220_a_(BlockState state, boolean direct) { // the layer a block entity draws its block in
        RenderType type = LAYERS.get(state.func_177230_c());
        return type != null ? type : RenderType.SOLID;
    }
}
