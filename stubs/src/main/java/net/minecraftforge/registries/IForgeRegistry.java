// Stand-in for Forge 36, not Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Unknown names give null here, unlike Forge's block and item registries, which return air.
 */
public class IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    public void register(ResourceLocation name, V value) {
        ((ForgeRegistryEntry) value).registryName = name;
        entries.put(name, value);
    }

    public V getValue(ResourceLocation name) {
        return entries.get(name);
    }
}
