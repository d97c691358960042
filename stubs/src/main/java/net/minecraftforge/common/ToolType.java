// Stand-in for Forge 36, not Forge.
package net.minecraftforge.common;

public class ToolType {
    public static final ToolType PICKAXE = new ToolType();
}
