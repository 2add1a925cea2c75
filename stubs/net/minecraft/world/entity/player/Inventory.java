// Plain stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    /**
     * Only the 36 main slots; Minecraft's inventory also holds armor and the off hand.
     */
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public int selected;
    public final Player player;
    public Inventory(Player player) { this.player = player; }
    public ItemStack getSelected() { return items.get(selected); }
    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        // Scans from slot 0; Minecraft tries the selected slot and off hand first.
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            ItemStack held = items.get(i);
            int room = held.getMaxStackSize() - held.getCount();
            if (!held.isEmpty() && room > 0 && ItemStack.isSameItemSameComponents(held, stack)) { int k = Math.min(room, stack.getCount()); held.grow(k); stack.shrink(k); }
        }
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) if (items.get(i).isEmpty()) { items.set(i, stack); return true; }
        return stack.getCount() < before;
    }
    public int getContainerSize() { return items.size(); }
    public ItemStack getItem(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
    public ItemStack removeItem(int slot, int count) {
        ItemStack held = items.get(slot);
        if (held.isEmpty() || count <= 0) return ItemStack.EMPTY;
        ItemStack taken = held.split(count);
        if (held.isEmpty()) items.set(slot, ItemStack.EMPTY);
        return taken;
    }
}
