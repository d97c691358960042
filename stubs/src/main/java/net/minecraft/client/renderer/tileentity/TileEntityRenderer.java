// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

/**
 * The dispatcher is dropped, though Minecraft keeps it in a field.
 */
public abstract class TileEntityRenderer<T extends TileEntity> {
    public TileEntityRenderer(TileEntityRendererDispatcher dispatcher) {
    }

    public abstract void func_225616_a_(T tile, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay); // render
}
