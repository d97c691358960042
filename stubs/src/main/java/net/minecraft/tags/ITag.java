// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.tags;

import java.util.List;

public interface ITag<T> {
    boolean func_230235_a_(T element); // contains

    List<T> func_230236_b_(); // getAllElements
}
