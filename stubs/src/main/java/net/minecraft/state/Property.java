// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.state;

import java.util.List;

public class Property<T> {
    public final String name;
    public final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }
}
