// Plain stand-in for NeoForge's ItemStackHandler.
package net.neoforged.neoforge.items;
import java.util.*;
import net.minecraft.world.item.ItemStack;
/**
 * Has no change callback or saving here, unlike NeoForge's, which calls onContentsChanged on each
 * change and serializes to NBT.
 */
public class ItemStackHandler implements IItemHandlerModifiable {
    private final List<ItemStack> stacks;
    public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int i) { check(i); return stacks.get(i); }
    public void setStackInSlot(int i, ItemStack s) { check(i); stacks.set(i, s); }
    public int getSlotLimit(int i) { return 99; }
    public boolean isItemValid(int i, ItemStack s) { return true; }
    public ItemStack insertItem(int i, ItemStack s, boolean simulate) {
        ItemStack old = getStackInSlot(i);
        int n = s.isEmpty() || !isItemValid(i, s) || !old.isEmpty() && !ItemStack.isSameItemSameComponents(old, s) ? 0
                : Math.min(s.getCount(), Math.min(getSlotLimit(i), s.getMaxStackSize()) - old.getCount());
        if (n <= 0) return s;
        if (!simulate) setStackInSlot(i, s.copyWithCount(old.getCount() + n));
        return n == s.getCount() ? ItemStack.EMPTY : s.copyWithCount(s.getCount() - n);
    }
    public ItemStack extractItem(int i, int amount, boolean simulate) {
        ItemStack old = getStackInSlot(i);
        int n = Math.min(amount, Math.min(old.getCount(), old.getMaxStackSize()));
        if (n <= 0) return ItemStack.EMPTY;
        if (!simulate) setStackInSlot(i, n == old.getCount() ? ItemStack.EMPTY : old.copyWithCount(old.getCount() - n));
        return old.copyWithCount(n);
    }
    void check(int i) { if (i < 0 || i >= getSlots()) throw new RuntimeException("Slot " + i + " not in valid range - [0," + getSlots() + ")"); }
}
