// Plain stand-in for Minecraft's ItemContainerContents.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
    public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
    private final List<ItemStack> items;
    private ItemContainerContents(List<ItemStack> items) { this.items = items; }
    public static ItemContainerContents fromItems(List<ItemStack> items) {
        int n = items.size();
        while (n > 0 && items.get(n - 1).isEmpty()) n--;
        return n == 0 ? EMPTY : new ItemContainerContents(items.subList(0, n).stream().map(ItemStack::copy).toList());
    }
    public int getSlots() { return items.size(); }
    public ItemStack getStackInSlot(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot).copy() : ItemStack.EMPTY; }
    public List<ItemStack> items() { return items.stream().filter(s -> !s.isEmpty()).map(ItemStack::copy).toList(); }
    @Override public boolean equals(Object o) {
        if (!(o instanceof ItemContainerContents c) || c.items.size() != items.size()) return false;
        for (int i = 0; i < items.size(); i++) if (!ItemStack.matches(items.get(i), c.items.get(i))) return false;
        return true;
    }
    /**
     * Components are left out of this hash, while Minecraft's includes them.
     */
    @Override public int hashCode() { int h = 0; for (ItemStack s : items) h = h * 31 + s.getItem().hashCode() * 7 + s.getCount(); return h; }
}
