/*
 * Calls Config.arrayToMap on each Forge world load event, so the map is rebuilt whenever any world
 * loads, possibly more than once.
 */
package com.ae.putingotdown.event;

import com.ae.putingotdown.Config;

import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "putingotdown")
public class OnWorldLoad {
    @SubscribeEvent
    public static void onWorldLoad(WorldEvent.Load event)
    {
        Config.arrayToMap();
    }
}
