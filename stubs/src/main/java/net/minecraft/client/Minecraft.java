// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientPlayerEntity field_71439_g; // player
    /**
     * The game's Minecraft class has no field like this; the stub adds it.
     */
    public ServerPlayerEntity serverPlayer; // the same player on the integrated server
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();

    public static Minecraft func_71410_x() { // getInstance
        return INSTANCE;
    }

    public ItemRenderer func_175599_af() { // getItemRenderer
        return itemRenderer;
    }

    public BlockRendererDispatcher func_175602_ab() { // getBlockRendererDispatcher
        return blockRenderer;
    }
}
