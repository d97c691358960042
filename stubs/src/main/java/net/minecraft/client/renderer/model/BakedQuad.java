// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.client.renderer.model;

// A quad stands for its whole model here: what is drawn, not its vertices.
public class BakedQuad {
    public final String model;

    public BakedQuad(String model) {
        this.model = model;
    }
}
