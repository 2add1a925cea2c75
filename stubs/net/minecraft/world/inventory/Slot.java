// Plain stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
public class Slot {
    private final Container container;
    private final int slot;
    public final int x, y;
    public int index;
    public Slot(Container c, int index, int x, int y) { container = c; slot = index; this.x = x; this.y = y; }
    public ItemStack getItem() { return container.getItem(slot); }
    public boolean hasItem() { return !getItem().isEmpty(); }
    public void set(ItemStack s) { container.setItem(slot, s); setChanged(); }
    public boolean mayPlace(ItemStack s) { return true; }
    /**
     * Fixed at 99 here; Minecraft asks the container for its limit.
     */
    public int getMaxStackSize() { return 99; }
    public int getMaxStackSize(ItemStack s) { return Math.min(getMaxStackSize(), s.getMaxStackSize()); }
    public void setChanged() { container.setChanged(); }
    public ItemStack remove(int n) { return container.removeItem(slot, n); }
}
