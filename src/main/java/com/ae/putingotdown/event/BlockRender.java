/*
 * During client setup, binds the renderer for the placed-ingot tile entity and sets the render
 * layer of the placed-ingot block; both are queued with enqueueWork so they run on the main thread
 * rather than the parallel setup thread.
 */
package com.ae.putingotdown.event;

import com.ae.putingotdown.block.Register;
import com.ae.putingotdown.client.TERPlacedIngot;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT, modid = "putingotdown")
public class BlockRender {
    @SubscribeEvent
    public static void TER(FMLClientSetupEvent event) {
        // TERPlacedIngot::new serves as the renderer factory, called with the renderer dispatcher.
        event.enqueueWork(() -> ClientRegistry.bindTileEntityRenderer(Register.TILE_PLACED_INGOT.get(), TERPlacedIngot::new));
    }

    @SubscribeEvent
    public static void renderTranslucent(FMLClientSetupEvent event)
    {
        event.enqueueWork(()-> RenderTypeLookup.setRenderLayer(Register.PLACED_INGOT.get(), RenderType.func_228645_f_()));
    }
}
