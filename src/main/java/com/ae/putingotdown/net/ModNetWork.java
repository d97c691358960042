/*
 * Opens the mod's one network channel, on which each side accepts the other only if both report
 * version "1", and registers KeyDown as message 0 with its encode, decode and handler methods.
 */
package com.ae.putingotdown.net;

import com.ae.putingotdown.ModConstant;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class ModNetWork {
    private static final String VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(ModConstant.MOD_ID, "main"), () -> VERSION, VERSION::equals, VERSION::equals);

    public static void registerMessage() {
        CHANNEL.registerMessage(0, KeyDown.class, KeyDown::encode, KeyDown::decode, KeyDown::work);
    }
}
