/*
 * Runs as the mod's entry point: on construction it attaches Register.BLOCK and
 * Register.TILE_ENTITY to the mod event bus, registers Config.CONFIG as the common and
 * Config.CLIENT_CONFIG as the client config, and registers the channel's message.
 */
package com.ae.putingotdown;

import com.ae.putingotdown.block.Register;
import com.ae.putingotdown.net.ModNetWork;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModConstant.MOD_ID)
public class ModMain {
    public ModMain() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        Register.BLOCK.register(bus);
        Register.TILE_ENTITY.register(bus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.CONFIG);
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_CONFIG);
        ModNetWork.registerMessage();
    }
}
