// Plain stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    /**
     * Registering an id again replaces the old value, while Minecraft's registry throws on a
     * duplicate key.
     */
    public void register(ResourceLocation id, T value) { T old = byId.put(id, value); if (old != null) byValue.remove(old); byValue.put(value, id); }
    public ResourceLocation getKey(T value) { return byValue.get(value); }
    public T get(ResourceLocation id) { return byId.get(id); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    /**
     * Gives a new reference on each call, where Minecraft's registry hands back the same one per
     * key.
     */
    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> k) { return byId.containsKey(k.location()) ? Optional.of(new Ref(k)) : Optional.empty(); }
    public void bindTag(TagKey<T> tag, Collection<T> values) { tags.computeIfAbsent(tag, t -> new HashSet<>()).addAll(values); }
    public boolean isInTag(TagKey<T> tag, T value) { return tags.getOrDefault(tag, Set.of()).stream().anyMatch(v -> v == value); }
    public Codec<T> byNameCodec() { return ResourceLocation.CODEC.comapFlatMap(id -> lookup(id).map(Holder::value), this::idOf); }
    public Codec<Holder<T>> holderByNameCodec() {
        return ResourceLocation.CODEC.comapFlatMap(this::lookup, h -> h.unwrapKey().map(ResourceKey::location).orElseGet(() -> idOf(h.value())));
    }
    private DataResult<Holder<T>> lookup(ResourceLocation id) {
        return byId.containsKey(id) ? DataResult.success(new Ref(ResourceKey.create(key, id))) : DataResult.error(() -> "Unknown id in " + key.location() + ": " + id);
    }
    private ResourceLocation idOf(T value) { return Objects.requireNonNull(getKey(value), () -> "Not registered in " + key.location() + ": " + value); }

    private final class Ref implements Holder.Reference<T> {
        private final ResourceKey<T> k;
        Ref(ResourceKey<T> k) { this.k = k; }
        public ResourceKey<T> key() { return k; }
        public T value() { return Objects.requireNonNull(byId.get(k.location()), () -> "Unbound " + k); }
        @Override public boolean equals(Object o) { return o instanceof Holder.Reference<?> r && r.key().equals(k); }
        @Override public int hashCode() { return k.hashCode(); }
    }
}
