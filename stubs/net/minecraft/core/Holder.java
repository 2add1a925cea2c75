// Plain stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();
    default Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    static <T> Holder<T> direct(T value) { return new Direct<>(value); }
    interface Reference<T> extends Holder<T> {
        ResourceKey<T> key();
        @Override default Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key()); }
    }
    record Direct<T>(T value) implements Holder<T> {}
}
