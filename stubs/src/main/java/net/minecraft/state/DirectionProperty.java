// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.state;

import java.util.Arrays;

import net.minecraft.util.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    private DirectionProperty(String name, Direction... values) {
        super(name, Arrays.asList(values));
    }

    public static DirectionProperty func_196962_a(String name, Direction... values) { // create
        return new DirectionProperty(name, values);
    }
}
