// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.client.renderer;

/**
 * Only solid and translucent exist here, unlike Minecraft's many render types.
 */
public class RenderType {
    public static final RenderType SOLID = new RenderType("solid");
    private static final RenderType TRANSLUCENT = new RenderType("translucent");
    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    public static RenderType func_228645_f_() { // getTranslucent
        return TRANSLUCENT;
    }

    @Override
    public String toString() {
        return name;
    }
}
