// Plain stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;
public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String namespace;
    private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(ResourceKey<? extends Registry<T>> k, String ns) { key = k; namespace = ns; }
    public static <T> DeferredRegister<T> create(Registry<T> r, String ns) { return new DeferredRegister<>(r.key(), ns); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> k, String ns) { return new DeferredRegister<>(k, ns); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
        DeferredHolder<T, I> h = new DeferredHolder<>(ResourceKey.create(key, ResourceLocation.fromNamespaceAndPath(namespace, name)));
        if (entries.putIfAbsent(h, sup) != null) throw new IllegalArgumentException("Duplicate registration " + name);
        return h;
    }
    /**
     * Adds entries on each RegisterEvent with no check of which registry it is for, unlike
     * NeoForge.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, e -> addEntries()); }
    private void addEntries() {
        // Only built-in registries are found here.
        Registry<T> r = Objects.requireNonNull(BuiltInRegistries.byKey(key), () -> "No built-in registry " + key);
        entries.forEach((h, sup) -> {
            T v = sup.get();
            r.register(h.getId(), v);
            h.bind(v);
        });
    }
}
