// Plain stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Registry<?>> data = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) {
        Registry<T> r = BuiltInRegistries.byKey(key);
        // An unknown key gets a new empty registry here, whereas Minecraft throws.
        return r != null ? r : (Registry<T>) data.computeIfAbsent(key, k -> new Registry<T>(key));
    }
    @Override public <T> Optional<Holder.Reference<T>> holder(ResourceKey<T> key) {
        return registryOrThrow(ResourceKey.<T>createRegistryKey(key.registry())).getHolder(key);
    }
}
