// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Models are built fresh from the item's name, and drawing ignores handedness and camera
 * transforms, sending one quad to the solid buffer, unlike Minecraft.
 */
public class ItemRenderer {
    // An item's model is named after the item; block items are 3D.
    public IBakedModel func_184393_a(ItemStack stack, World world, LivingEntity entity) { // getItemModelWithOverrides
        return new IBakedModel("item " + stack.func_77973_b().getRegistryName(), stack.func_77973_b() instanceof BlockItem);
    }

    public void func_229111_a_(ItemStack stack, ItemCameraTransforms.TransformType type, boolean leftHand, MatrixStack matrixStack, IRenderTypeBuffer buffer, int combinedLight, int combinedOverlay, IBakedModel model) { // renderItem
        for (BakedQuad quad : model.getQuads(null, null, null, null)) {
            buffer.getBuffer(RenderType.SOLID).func_227889_a_(matrixStack.func_227866_c_(), new BakedQuad(quad.model + " " + type), 1, 1, 1, combinedLight, combinedOverlay);
        }
    }
}
