// Stand-in for Forge 36, not Forge.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Not generic, unlike Forge's ForgeRegistryEntry<V>.
 */
public class ForgeRegistryEntry {
    ResourceLocation registryName;

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
