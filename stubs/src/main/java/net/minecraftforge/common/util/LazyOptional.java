// Stand-in for Forge 36, not Forge.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public class LazyOptional<T> {
    private final Supplier<T> supplier;
    private boolean valid = true;

    private LazyOptional(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    public static <T> LazyOptional<T> empty() {
        return new LazyOptional<>(() -> null);
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public void invalidate() {
        valid = false;
    }

    /**
     * Runs the supplier on each call; Forge resolves it once and keeps the result.
     */
    public T orElse(T other) {
        T value = valid ? supplier.get() : null;
        return value != null ? value : other;
    }
}
