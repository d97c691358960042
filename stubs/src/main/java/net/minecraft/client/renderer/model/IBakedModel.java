// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.client.renderer.model;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraftforge.client.model.data.EmptyModelData;

/**
 * A class here, not an interface as in Minecraft, and every call gives one quad whatever the side.
 */
public class IBakedModel {
    private final String name;
    private final boolean gui3d;

    public IBakedModel(String name, boolean gui3d) {
        this.name = name;
        this.gui3d = gui3d;
    }

    public boolean func_177556_c() { // isGui3d
        return gui3d;
    }

    public List<BakedQuad> getQuads(BlockState state, Direction side, Random random, EmptyModelData data) {
        return Collections.singletonList(new BakedQuad(name));
    }
}
