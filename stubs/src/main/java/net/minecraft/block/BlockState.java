// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.state.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T func_177229_b(Property<T> property) { // get
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("No property " + property.name + " on " + block);
        }
        return (T) values.get(property);
    }

    public <T, V extends T> BlockState func_206870_a(Property<T> property, V value) { // with
        if (!values.containsKey(property) || !property.values.contains(value)) {
            throw new IllegalArgumentException("Cannot set " + property.name + " to " + value + " on " + block);
        }
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        // Each call builds a new state here, so states are compared by block and values. The game
        // hands back one shared instance for each combination of values.
        return new BlockState(block, changed);
    }

    public Block func_177230_c() { // getBlock
        return block;
    }

    public boolean func_203425_a(Block other) { // isIn
        return block == other;
    }

    public BlockRenderType func_185901_i() { // getRenderType
        return block == Blocks.field_150350_a ? BlockRenderType.INVISIBLE : BlockRenderType.MODEL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + values.hashCode();
    }
}
