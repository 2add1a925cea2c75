// Plain stand-in for Ars Nouveau's ItemRegistryWrapper.
package com.hollingsworth.arsnouveau.setup.registry;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.DeferredHolder;
public class ItemRegistryWrapper<T extends Item> implements ItemLike, Supplier<T> {
    private final DeferredHolder<Item, T> holder;
    public ItemRegistryWrapper(DeferredHolder<Item, T> holder) { this.holder = holder; }
    public T get() { return holder.get(); }
    public Item asItem() { return holder.get(); }
    public String getRegistryName() { return holder.getId().getPath(); }
}
