// Stand-in for Minecraft 1.16.5, not the game.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.BakedQuad;

public interface IVertexBuilder {
    /**
     * Abstract here so a lambda fits; in the game addQuad is a default method.
     */
    void func_227889_a_(MatrixStack.Entry entry, BakedQuad quad, float red, float green, float blue, int combinedLight, int combinedOverlay); // addQuad
}
