// Stand-in for Forge 36, not Forge.
package net.minecraftforge.client.settings;

public enum KeyModifier {
    NONE
}
