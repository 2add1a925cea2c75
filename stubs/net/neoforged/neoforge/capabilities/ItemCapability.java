// Plain stand-in for NeoForge's ItemCapability.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
public final class ItemCapability<T, C> {
    private final Map<Item, ICapabilityProvider<ItemStack, C, T>> providers = new HashMap<>();
    /**
     * Each call makes a new capability; NeoForge returns one shared capability per name.
     */
    public static <T, C> ItemCapability<T, C> create(ResourceLocation name, Class<T> type, Class<C> context) { return new ItemCapability<>(); }
    void register(Item i, ICapabilityProvider<ItemStack, C, T> p) { providers.put(i, p); }
    public T getCapability(ItemStack s, C ctx) {
        var p = providers.get(s.getItem());
        return p == null || s.isEmpty() ? null : p.getCapability(s, ctx);
    }
}
