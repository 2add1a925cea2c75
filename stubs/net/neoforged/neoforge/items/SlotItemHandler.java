// Plain stand-in for NeoForge's SlotItemHandler.
package net.neoforged.neoforge.items;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
public class SlotItemHandler extends Slot {
    private final IItemHandler handler;
    private final int slot;
    /**
     * Slot gets a null container here, where NeoForge passes an empty SimpleContainer.
     */
    public SlotItemHandler(IItemHandler h, int index, int x, int y) { super(null, index, x, y); handler = h; slot = index; }
    @Override public boolean mayPlace(ItemStack s) { return !s.isEmpty() && handler.isItemValid(slot, s); }
    @Override public ItemStack getItem() { return handler.getStackInSlot(slot); }
    @Override public void set(ItemStack s) { ((IItemHandlerModifiable) handler).setStackInSlot(slot, s); }
    @Override public void setChanged() {}
    @Override public int getMaxStackSize() { return handler.getSlotLimit(slot); }
    @Override public ItemStack remove(int n) { return handler.extractItem(slot, n, false); }
}
