// Stand-in for Forge 36, not Forge.
package net.minecraftforge.client.model.data;

public class EmptyModelData {
    public static final EmptyModelData INSTANCE = new EmptyModelData();
}
