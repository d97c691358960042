// Stand-in for Forge 36, not Forge.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT
    }
}
