// Plain stand-in for Minecraft's RegistrySetBuilder.
package net.minecraft.core;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
public class RegistrySetBuilder {
    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();
    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) { entries.put(key, bootstrap); return this; }
    @SuppressWarnings("unchecked")
    public void collect(BiConsumer<ResourceKey<?>, Object> sink) {
        for (RegistryBootstrap<?> b : entries.values()) ((RegistryBootstrap<Object>) b).run((key, value) -> {
            sink.accept(key, value);
            return new Holder.Reference<Object>() { public Object value() { return value; } public ResourceKey<Object> key() { return key; } };
        });
    }
    @FunctionalInterface public interface RegistryBootstrap<T> { void run(BootstrapContext<T> context); }
}
