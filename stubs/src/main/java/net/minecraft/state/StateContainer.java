// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds one base state only, where Minecraft builds every combination of property values.
 */
public class StateContainer<O, S> {
    private final S baseState;

    public StateContainer(S baseState) {
        this.baseState = baseState;
    }

    public S func_177621_b() { // getBaseState
        return baseState;
    }

    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> func_206894_a(Property<?>... added) { // add
            properties.addAll(Arrays.asList(added));
            return this;
        }
    }
}
