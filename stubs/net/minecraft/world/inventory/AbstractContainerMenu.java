// Plain stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> type;
    protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; containerId = id; }
    protected Slot addSlot(Slot s) { s.index = slots.size(); slots.add(s); return s; }
    public Slot getSlot(int i) { return slots.get(i); }
    /**
     * A menu built with a null type throws NullPointerException here, where Minecraft throws
     * UnsupportedOperationException with this message.
     */
    public MenuType<?> getType() { return Objects.requireNonNull(type, "Unable to construct this menu by type"); }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    /**
     * Empty here; Minecraft's version also gives the carried stack back to the player.
     */
    public void removed(Player player) {}
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
                Slot s = slots.get(reverse ? end - 1 - n : start + n);
                ItemStack t = s.getItem();
                if (pass == 0 ? t.isEmpty() || !ItemStack.isSameItemSameComponents(stack, t) : !t.isEmpty()) continue;
                int put = Math.min(stack.getCount(), s.getMaxStackSize(stack) - t.getCount());
                if (put <= 0 || !s.mayPlace(stack)) continue;
                s.set(stack.copyWithCount(t.getCount() + put));
                stack.shrink(put);
                moved = true;
                if (pass == 1) return true;
            }
        }
        return moved;
    }
}
