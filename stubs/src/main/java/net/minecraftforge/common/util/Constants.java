// Stand-in for Forge 36, not Forge.
package net.minecraftforge.common.util;

public class Constants {
    public static class NBT {
        public static final int TAG_INT = 3;
    }

    public static class BlockFlags {
        public static final int BLOCK_UPDATE = 1;
    }
}
