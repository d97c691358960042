// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.util;

/**
 * Accepts any characters, unlike Minecraft, which throws on an invalid namespace or path.
 */
public class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String id) {
        int colon = id.indexOf(':');
        namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        path = id.substring(colon + 1);
    }

    public ResourceLocation(String namespace, String path) {
        this(namespace + ":" + path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
