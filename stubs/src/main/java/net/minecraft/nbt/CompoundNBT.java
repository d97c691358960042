// Stand-in for Minecraft 1.16.5, not the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

// Values are Integer, String or another INBT.
public class CompoundNBT implements INBT {
    /**
     * Ints and strings are kept as raw Java values, which Minecraft wraps in tag objects.
     */
    private final Map<String, Object> map = new HashMap<>();

    public INBT func_218657_a(String key, INBT value) { // put
        return (INBT) map.put(key, value);
    }

    public void func_74768_a(String key, int value) { // putInt
        map.put(key, value);
    }

    public void func_74778_a(String key, String value) { // putString
        map.put(key, value);
    }

    public int func_74762_e(String key) { // getInt
        Object value = map.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public String func_74779_i(String key) { // getString
        Object value = map.get(key);
        return value instanceof String ? (String) value : "";
    }

    public CompoundNBT func_74775_l(String key) { // getCompound
        Object value = map.get(key);
        return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
    }

    // Type ids: 3 int, 10 compound.
    public boolean func_150297_b(String key, int type) { // contains
        Object value = map.get(key);
        // Only the int (3) and compound (10) ids are known; Minecraft also accepts other types and
        // 99 for any number.
        return type == 3 ? value instanceof Integer : type == 10 && value instanceof CompoundNBT;
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public CompoundNBT func_74737_b() { // copy
        CompoundNBT copy = new CompoundNBT();
        map.forEach((key, value) -> copy.map.put(key, value instanceof INBT ? ((INBT) value).func_74737_b() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
