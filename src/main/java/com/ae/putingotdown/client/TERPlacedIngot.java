/*
 * Draws the contents of a placed-item tile entity, either as stacked, tinted ingot block models or
 * as copies of the held item stack arranged by how many are shown. The render entry point returns
 * early when there is no client player, when the player is beyond the configured distance, or when
 * PlacedIngot.getDisplayCount reports nothing to show. It then branches on the tile's color: any
 * value other than -1 goes to renderIngots, which places tinted copies of STATE through
 * renderIngot, renderBlock and renderModel. Otherwise the item model decides between render3DItems
 * and renderItems, which place each copy through renderItem or renderItem3DTO2D.
 */
package com.ae.putingotdown.client;

import com.ae.putingotdown.Config;
import com.ae.putingotdown.block.PlacedIngot;
import com.ae.putingotdown.block.Register;
import com.ae.putingotdown.block.TilePlacedItem;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraftforge.client.model.data.EmptyModelData;

public class TERPlacedIngot extends TileEntityRenderer<TilePlacedItem>
{
    /**
     * Reseeded to 42 before every model draw in renderModel, so any quad choice that depends on it
     * stays the same from frame to frame; one instance is shared by all draws on this renderer.
     */
    private final Random random = new Random();
    /**
     * Read once when the class is loaded, so the entry behind Register.INGOT has to be resolvable
     * at that point; renderIngots draws every colored ingot from this one block state.
     */
    private static final BlockState STATE = Register.INGOT.get().func_176223_P();
    /**
     * The client instance and its item and block renderers are captured per renderer instance and
     * reused for every draw.
     */
    private final Minecraft mc = Minecraft.func_71410_x();
    private final ItemRenderer itemRenderer = mc.func_175599_af();
    private final BlockRendererDispatcher blockRenderer = mc.func_175602_ab();

    public TERPlacedIngot( TileEntityRendererDispatcher dispatcher )
    {
        super( dispatcher );
    }

    /**
     * Runs for each tile every frame; the three early returns keep distant or empty tiles from
     * reaching any model lookup.
     */
    @Override
    public void func_225616_a_( @Nonnull TilePlacedItem tile, float partialTicks, @Nonnull MatrixStack matrixStack, @Nonnull IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn )
    {
        ClientPlayerEntity player = mc.field_71439_g;
        if ( player == null )
        {
            return;
        }
        Vector3d position = player.func_213303_ch();
        // The player's position is turned into integer coordinates through Vector3i before the
        // squared distance to the tile's block position is taken and rooted; for example, a tile
        // at 0, 64, 0 and a player at 3, 64, 4 give a distance of 5.
        double distance = Math.sqrt( tile.func_174877_v().func_177951_i( new Vector3i( position.field_72450_a, position.field_72448_b, position.field_72449_c ) ) );
        // Only a distance strictly greater than the configured value skips drawing, so a distance
        // exactly equal to Config.DISTANCE still renders.
        if ( distance > Config.DISTANCE.get() )
        {
            return;
        }

        // A zero or negative count draws nothing, so every helper below can assume at least one
        // copy.
        final int displayCount = PlacedIngot.getDisplayCount( tile );
        if ( displayCount <= 0 )
        {
            return;
        }

        final int color = tile.getColor();
        // -1 means the tile has no tint, and only then is the actual item stack drawn; any other
        // value is unpacked as 0xRRGGBB in renderBlock.
        if ( color != -1 )
        {
            renderIngots( matrixStack, bufferIn, combinedLightIn, combinedOverlayIn, blockRenderer, displayCount, color );
        }
        else
        {
            BlockState state = tile.func_195044_w();
            ItemStack stack = tile.handler.getStackInSlot();
            // The model is looked up with the tile's world only to choose the layout; renderItem
            // and renderItem3DTO2D look it up again with no world.
            IBakedModel model = itemRenderer.func_184393_a( stack, tile.func_145831_w(), null );
            if ( model.func_177556_c() )
            {
                render3DItems( stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn, displayCount, state );
            }
            else
            {
                renderItems( stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn, displayCount, state );
            }
        }
    }

    /**
     * Puts up to four copies per layer on a two-by-two grid, one copy for each started group of
     * eight, and switches to a single flattened image on one side once there are eight or more
     * groups. For example, displayCount 20 gives i = ceil(20 / 8) = 3 and a height of 0.03125, so
     * copies 1 to 3 are drawn.
     */
    private void render3DItems( ItemStack stack, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn, int displayCount, BlockState stateIn )
    {
        int i = (int) Math.ceil( displayCount / 8D );
        // Counts above eight lift copies by 0.03125, and more than four groups (counts above 32)
        // lift them to 0.5, the second layer.
        double high = displayCount > 8 ? 0.03125D : 0;
        high = i > 4 ? 0.5D : high;
        if ( i < 8 )
        {
            // Past four groups the loop limit restarts at i - 4, so i = 5 draws one copy and i = 7
            // draws three, all on the upper layer.
            for ( int j = 1; j <= (i > 4 ? i - 4 : i); j++ )
            {
                // x cycles through 1 to 4 and picks a quadrant: 1 gives 0.75, 0.25; 2 gives 0.25,
                // 0.25; 3 gives 0.75, 0.75; 4 gives 0.25, 0.75 for the horizontal and depth
                // offsets, each drawn 0.2 above the layer height.
                int x = j % 4 == 0 ? 4 : j % 4;
                // Face front
                renderItem(
                        0.25D * (x % 2 == 0 ? 1 : 3), high + 0.2,
                        0.25D * (x - 2 > 0 ? 3 : 1),
                        new Quaternion( 0, 0, 0, 0 ),
                        0.8F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn
                               );
            }
        }
        else
        {
            // Eight or more groups means more than 56 copies; instead of stacking, one copy is
            // pressed flat 0.001 outside the block edge on the side picked from the block's
            // DIRECTION property.
            Direction face = stateIn.func_177229_b( PlacedIngot.DIRECTION );
            switch ( face.func_176734_d() ) // Value is reversed
            {
                case DOWN:
                case UP:
                // Both vertical results share the NORTH placement, so they show the image on that
                // same side.
                case NORTH:
                    // Face front
                    renderItem3DTO2D(
                            0.2D, 0.18D,
                            -0.001,
                            new Quaternion( Vector3f.field_229180_c_, 180.0F, true ),
                            0.2F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn
                                    );

                    break;
                case SOUTH:
                    renderItem3DTO2D(
                            0.8D, 0.18D,
                            1.001,
                            new Quaternion( Vector3f.field_229180_c_, 0, true ),
                            0.2F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn
                                    );
                    break;
                case WEST:
                    renderItem3DTO2D(
                            -0.001, 0.18D,
                            0.8D,
                            new Quaternion( Vector3f.field_229180_c_, 90F, true ),
                            0.2F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn
                                    );
                    break;
                case EAST:
                    renderItem3DTO2D(
                            1.001, 0.18D,
                            0.2D,
                            new Quaternion( Vector3f.field_229180_c_, -90F, true ),
                            0.2F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn
                                    );
                    break;
            }
        }
    }

    /**
     * Chooses a hand-tuned pose for each copy by count range: up to 8 scattered copies, 9 to 32
     * flat copies stacked on the block centre, 33 to 56 copies on an upper stack, and above 56 a
     * single small image against one side. One Quaternion is reused and overwritten by
     * setQuaternion before each draw, which works because renderItem applies it before the next
     * overwrite.
     */
    private void renderItems( ItemStack stack, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn, int displayCount, BlockState stateIn )
    {
        Quaternion quaternion = new Quaternion( 90.0F, 0.0F, -30.0F, true );
        if ( displayCount <= 8 )
        {
            // Each case falls through, so a count of n draws copies n down to 1; for example, 3
            // draws the tilted copy and then the ones at 0.2, 0.2 and 0.5, 0.522875, and each copy
            // keeps its place as the count grows.
            switch ( displayCount )
            {
                case 8:
                    setQuaternion( 110.0f, 5.0f, -90.0f, quaternion );
                    renderItem( 0.4D, 0.07D, 0.8D, quaternion, 0.8F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 7:
                    setQuaternion( 85.0f, 3.0f, 95.0f, quaternion );
                    renderItem( 0.52600625D, 0.05D, 0.20D, quaternion, 0.8F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 6:
                    setQuaternion( 100.0f, 170.0f, 240.0F, quaternion );
                    renderItem( 0.8D, 0.03D, 0.8D, quaternion, 0.8F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 5:
                    setQuaternion( 90.0f, 5.0f, 110.0f, quaternion );
                    renderItem( 0.2D, 0.033D, 0.6D, quaternion, 0.8F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 4:
                    setQuaternion( 70.0f, 0, 0, quaternion );
                    renderItem( 0.7D, 0.05D, 0.3D, quaternion, 0.8F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 3:
                    // Tilted on Z
                    setQuaternion( 90.5397F, -5.3154F, -6.9477F, quaternion );
                    renderItem( 0.6D, 0.044D, 0.6D, quaternion, 0.8F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 2:
                    setQuaternion( 90, 0, 0, quaternion );
                    renderItem( 0.2D, 0.022D, 0.2D, quaternion, 0.8F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 1:
                    setQuaternion( 90, 0, -30, quaternion );
                    renderItem( 0.5D, 0.022D, 0.522875D, quaternion, 0.8F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                default:
            }
        }
        else if ( displayCount <= 32 )
        {
            // Integer division adds one layer per full group of eight: 20 gives i = 2, so after
            // the base at 0.09375 the layers at 0.21875 and 0.15625 are drawn, while counts 9 to
            // 15 add only the 0.15625 layer.
            int i = displayCount / 8;
            // First one 
            setQuaternion( 90, 0, 0, quaternion );
            renderItem( 0.5D, 0.09375D, 0.5D, quaternion, 0.99F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );

            // Layers sit 0.0625 apart and alternate between 0 and 90 degrees for the last angle,
            // giving a crossed stack.
            switch ( i )
            {
                case 4:
                    setQuaternion( 90, 0, 0, quaternion );
                    renderItem( 0.5D, 0.34375D, 0.5D, quaternion, 0.99F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 3:
                    setQuaternion( 90, 0, 90, quaternion );
                    renderItem( 0.5D, 0.28125D, 0.5D, quaternion, 0.99F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 2:
                    setQuaternion( 90, 0, 0, quaternion );
                    renderItem( 0.5D, 0.21875D, 0.5D, quaternion, 0.99F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 1:
                    setQuaternion( 90, 0, 90, quaternion );
                    renderItem( 0.5D, 0.15625D, 0.5D, quaternion, 0.99F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                default:
            }
        }
        else if ( displayCount <= 56 )
        {
            // Maps 33 to 39 to 1, 40 to 47 to 2, and 48 to 56 to 3 or 4; default comes first, so
            // both 3 and 4 fall through all three upper layers at 0.71875, 0.65625 and 0.59375.
            int i = (displayCount - 32) / 8 + 1;
            switch ( i )
            {
                default:
                    setQuaternion( 90, 0, 90, quaternion );
                    renderItem( 0.5D, 0.71875D, 0.5D, quaternion, 0.99F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 2:
                    setQuaternion( 90, 0, 0, quaternion );
                    renderItem( 0.5D, 0.65625D, 0.5D, quaternion, 0.99F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
                case 1:
                    setQuaternion( 90, 0, 90, quaternion );
                    renderItem( 0.5D, 0.59375D, 0.5D, quaternion, 0.99F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
            }
        }
        else
        {
            matrixStack.func_227860_a_();
            Direction face = stateIn.func_177229_b( PlacedIngot.DIRECTION );
            // Follows the same side choice as the flattened case in render3DItems, but here the
            // copy is drawn through renderItem at full depth, 0.005 inside the block edge, with
            // its own rotations.
            switch ( face.func_176734_d() ) // Value is reversed
            {
                case DOWN:
                case UP:
                case NORTH:
                    // Face front
                    renderItem(
                            0.2D, 0.18D,
                            0.005,
                            new Quaternion( Vector3f.field_229178_a_, 0F, true ),
                            0.2F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn
                              );
                    break;
                case SOUTH:
                    renderItem(
                            0.8D, 0.18D,
                            0.995,
                            new Quaternion( Vector3f.field_229180_c_, 180F, true ),
                            0.2F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn
                              );
                    break;
                case WEST:
                    renderItem(
                            0.005, 0.18D,
                            0.8D,
                            new Quaternion( Vector3f.field_229180_c_, -90F, true ),
                            0.2F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn
                              );
                    break;
                case EAST:
                    renderItem(
                            0.995, 0.18D,
                            0.2D,
                            new Quaternion( Vector3f.field_229180_c_, 90F, true ),
                            0.2F, stack, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn
                              );
                    break;
            }
            matrixStack.func_227865_b_();
        }
    }

    /**
     * Applies the offset, then the rotation, then a uniform scale, so the rotation and scale act
     * around the offset point; the model is resolved without a world and drawn with the FIXED
     * transform type.
     */
    public void renderItem( double x, double y, double z, Quaternion rotate, float size, ItemStack stack, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn )
    {
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_( x, y, z );
        matrixStack.func_227863_a_( rotate );
        matrixStack.func_227862_a_( size, size, size );
        IBakedModel model = itemRenderer.func_184393_a( stack, null, null );
        this.itemRenderer.func_229111_a_( stack, ItemCameraTransforms.TransformType.FIXED, false, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn, model );
        matrixStack.func_227865_b_();
    }

    /**
     * Follows the same order as renderItem, but the depth scale is fixed at 0.001 so the item is
     * pressed into a thin sheet, and it is drawn with the GUI transform type.
     */
    public void renderItem3DTO2D( double x, double y, double z, Quaternion rotate, float size, ItemStack stack, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn )
    {
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_( x, y, z );
        matrixStack.func_227863_a_( rotate );
        matrixStack.func_227862_a_( size, size, 0.001F );
        IBakedModel model = itemRenderer.func_184393_a( stack, null, null );
        this.itemRenderer.func_229111_a_( stack, ItemCameraTransforms.TransformType.GUI, false, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn, model );
        matrixStack.func_227865_b_();
    }

    /**
     * Places each ingot in an eight-slot layer, two rows of four, with layers stacked upward; for
     * example, 10 copies fill layer 0 and slots 1 and 2 of layer 1.
     */
    private void renderIngots( MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn, BlockRendererDispatcher renderer, int displayCount, int color )
    {
        for ( int i = 1; i <= displayCount; i++ )
        {
            // Every eighth copy would otherwise land on slot 0 of the next layer, so it is moved
            // back to slot 8 of the current one: i = 8 gives layer 0 slot 8, i = 9 gives layer 1
            // slot 1, and i = 16 gives layer 1 slot 8.
            int y = i / 8;
            int x = i % 8;
            if ( y > 0 && x == 0 )
            {
                y -= 1;
                x = 8;
            }
            // Slots 1 to 4 fill the front row at z = 0 and slots 5 to 8 the back row at z =
            // 0.5109375, with horizontal offsets 0, 0.2546875, 0.5109375 and 0.765625; each layer
            // sits 0.125 higher, and odd layers are turned.
            switch ( x )
            {
                case 0:
                    break;
                case 2:
                case 6:
                    renderIngot( 0.2546875d, y * 0.125, x > 4 ? 0.5109375D : 0D, color, y % 2 > 0, STATE, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn, renderer );
                    break;
                case 3:
                case 7:
                    renderIngot( 0.5109375d, y * 0.125, x > 4 ? 0.5109375D : 0D, color, y % 2 > 0, STATE, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn, renderer );
                    break;
                case 4:
                case 8:
                    renderIngot( 0.765625d, y * 0.125, x > 4 ? 0.5109375D : 0D, color, y % 2 > 0, STATE, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn, renderer );
                    break;
                case 1:
                case 5:
                    renderIngot( 0D, y * 0.125D, x > 4 ? 0.5109375D : 0D, color, y % 2 > 0, STATE, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn, renderer );
                    break;
                default:
            }
        }
    }

    /**
     * When rotate is set, the 90 degree turn is applied before the offset, so x, y and z are read
     * in the turned frame, and z is reduced by one.
     */
    public void renderIngot( double x, double y, double z, int color, boolean rotate, BlockState state, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn, BlockRendererDispatcher render )
    {
        matrixStack.func_227860_a_();
        if ( rotate )
        {
            matrixStack.func_227863_a_( new Quaternion( Vector3f.field_229180_c_, 90F, true ) );
        }
        matrixStack.func_227861_a_( x, y, rotate ? z - 1 : z );
        renderBlock( render, color, state, matrixStack, bufferIn, combinedLightIn, combinedOverlayIn );
        matrixStack.func_227865_b_();
    }

    private void renderBlock( BlockRendererDispatcher renderer, int color, BlockState state, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int combinedLightIn, int combinedOverlayIn )
    {
        // Only MODEL and ENTITYBLOCK_ANIMATED produce output; any other render type draws nothing,
        // and the tint is used only on the MODEL path.
        BlockRenderType blockRenderType = state.func_185901_i();
        if ( blockRenderType != BlockRenderType.INVISIBLE )
        {
            switch ( blockRenderType )
            {
                case MODEL:
                    IBakedModel bakedModel = renderer.func_184389_a( state );
                    // The packed color is split as 0xRRGGBB into channels from 0 to 1, so 0xFF8000
                    // gives r = 1.0, g about 0.502 and b = 0; any bits above the low 24 are
                    // ignored.
                    float r = (color >> 16 & 255) / 255.0F;
                    float g = (color >> 8 & 255) / 255.0F;
                    float b = (color & 255) / 255.0F;
                    this.renderModel( matrixStack.func_227866_c_(), renderTypeBuffer.getBuffer( RenderTypeLookup.func_239220_a_( state, false ) ), state, bakedModel, r, g, b, combinedLightIn, combinedOverlayIn );
                    break;
                case ENTITYBLOCK_ANIMATED:
                    // Animated entity blocks are drawn as an item stack of the block through its
                    // item stack renderer, without the tint.
                    ItemStack stack = new ItemStack( state.func_177230_c() );
                    stack.func_77973_b().getItemStackTileEntityRenderer().func_239207_a_( stack, ItemCameraTransforms.TransformType.NONE, matrixStack, renderTypeBuffer, combinedLightIn, combinedOverlayIn );
                    break;
                default:
            }
        }
    }

    /**
     * Only the quads returned for a null side are fetched and written, each with the same tint,
     * light and overlay values.
     */
    private void renderModel( MatrixStack.Entry matrixEntry, IVertexBuilder vertexBuilder, @Nullable BlockState state, IBakedModel model, float r, float g, float b, int combinedLightIn, int combinedOverlayIn )
    {
        // A fixed seed makes any quad selection that depends on the random source the same every
        // frame.
        random.setSeed( 42L );

        for ( BakedQuad bakedquad : model.getQuads( state, null, random, EmptyModelData.INSTANCE ) )
        {
            // Colors can't be over 1.0F
            float rClr = MathHelper.func_76131_a( r, 0.F, 1.F );
            float gClr = MathHelper.func_76131_a( g, 0.F, 1.F );
            float bClr = MathHelper.func_76131_a( b, 0.F, 1.F );

            vertexBuilder.func_227889_a_( matrixEntry, bakedquad, rClr, gClr, bClr, combinedLightIn, combinedOverlayIn );
        }
    }

    /**
     * Builds a rotation from three angles in degrees and writes it into the passed quaternion
     * instead of creating a new one, using the half-angle sine and cosine for each angle. For
     * example, 90, 0, 0 gives about 0.7071 for both half-angle values of the first angle and 0 and
     * 1 for the others, so the result is x = 0.7071, y = 0, z = 0, w = 0.7071, a quarter turn.
     */
    public void setQuaternion( float x, float y, float z, Quaternion quaternion )
    {
        x = x * 0.017453292F; // Converts the angle from degrees to radians.
        y = y * 0.017453292F;
        z = z * 0.017453292F;

        float sinPitch = (float) Math.sin( 0.5F * x );
        float cosPitch = (float) Math.cos( 0.5F * x );

        float sinYaw = (float) Math.sin( 0.5F * y );
        float cosYaw = (float) Math.cos( 0.5F * y );

        float sinRoll = (float) Math.sin( 0.5F * z );
        float cosRoll = (float) Math.cos( 0.5F * z );

        // The four sums combine the three half-angle rotations in one fixed order; changing a sign
        // or term changes that order and with it every pose set in renderItems.
        float quaternionX = sinPitch * cosYaw * cosRoll + cosPitch * sinYaw * sinRoll;
        float quaternionY = cosPitch * sinYaw * cosRoll - sinPitch * cosYaw * sinRoll;
        float quaternionZ = sinPitch * sinYaw * cosRoll + cosPitch * cosYaw * sinRoll;
        float quaternionW = cosPitch * cosYaw * cosRoll - sinPitch * sinYaw * sinRoll;

        quaternion.func_227066_a_( quaternionX, quaternionY, quaternionZ, quaternionW );
    }
}
