/*
 * Sends a KeyDown packet to the server for the block the player is looking at whenever the put key
 * is down during a key input event. The binding is declared here and registered by KeyRegistry;
 * the server side decides what to do with the position and hit data.
 */
package com.ae.putingotdown.client;

import com.ae.putingotdown.net.KeyDown;
import com.ae.putingotdown.net.ModNetWork;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE, modid = "putingotdown")
public class KeyInput {

    /**
     * Defaults to K with no modifier and is active only in game; the two strings are its name key
     * and category.
     */
    public static final KeyBinding PUT_KEY = new KeyBinding(
            "key.put",
            KeyConflictContext.IN_GAME,
            KeyModifier.NONE,
            InputMappings.Type.KEYSYM,
            GLFW.GLFW_KEY_K,
            "key.putingotdown"
    );

    @SubscribeEvent
    public static void putKey(InputEvent.KeyInputEvent event) {
        if (PUT_KEY.func_151470_d()) {
            ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            if (player != null) {
                // Traces up to 4 blocks from the player; only a BLOCK hit sends a packet, carrying
                // the hit point as a BlockPos and func_216354_b of the hit.
                BlockRayTraceResult rayTrace = (BlockRayTraceResult) player.func_213324_a(4, 0, false);
                if (rayTrace.func_216346_c() == RayTraceResult.Type.BLOCK) {
                    BlockPos pos = new BlockPos(rayTrace.func_216350_a());
                    ModNetWork.CHANNEL.sendToServer(new KeyDown(pos, rayTrace.func_216354_b()));
                }
            }
        }
    }
}
