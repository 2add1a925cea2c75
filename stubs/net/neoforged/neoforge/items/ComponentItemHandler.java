// Plain stand-in for NeoForge's ComponentItemHandler.
package net.neoforged.neoforge.items;
import java.util.*;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
/**
 * Builds on ItemStackHandler here; NeoForge's implements IItemHandlerModifiable directly and
 * rejects items that cannot fit inside container items.
 */
public class ComponentItemHandler extends ItemStackHandler {
    protected final ItemStack parent;
    protected final DataComponentType<ItemContainerContents> component;
    private final int size;
    public ComponentItemHandler(ItemStack parent, DataComponentType<ItemContainerContents> component, int size) {
        super(0);
        this.parent = parent; this.component = component; this.size = size;
    }
    private ItemContainerContents contents() { ItemContainerContents c = parent.get(component); return c == null ? ItemContainerContents.EMPTY : c; }
    @Override public int getSlots() { return size; }
    @Override public ItemStack getStackInSlot(int i) { check(i); return contents().getStackInSlot(i); }
    @Override public void setStackInSlot(int i, ItemStack s) {
        check(i);
        ItemContainerContents c = contents();
        List<ItemStack> l = new ArrayList<>();
        for (int n = 0; n < Math.max(size, c.getSlots()); n++) l.add(n == i ? s : c.getStackInSlot(n));
        parent.set(component, ItemContainerContents.fromItems(l));
    }
}
