// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        NONE, GUI, FIXED
    }
}
