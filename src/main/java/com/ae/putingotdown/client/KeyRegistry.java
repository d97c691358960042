/*
 * Registers the put key binding during client setup, queued with enqueueWork so it runs on the
 * main thread rather than during parallel mod loading.
 */
package com.ae.putingotdown.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD, modid = "putingotdown")
public class KeyRegistry {
    @SubscribeEvent
    public static void registerKey(FMLClientSetupEvent event) {
        event.enqueueWork(() -> ClientRegistry.registerKeyBinding(KeyInput.PUT_KEY));
    }
}
