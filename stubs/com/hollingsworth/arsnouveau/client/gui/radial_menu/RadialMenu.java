// Plain stand-in for Ars Nouveau's RadialMenu.
package com.hollingsworth.arsnouveau.client.gui.radial_menu;
import java.util.List;
import java.util.function.IntConsumer;
import net.minecraft.client.gui.GuiGraphics;
public class RadialMenu<T> {
    private final IntConsumer onSelect;
    private final List<RadialMenuSlot<T>> slots;
    private final DrawCallback<T> draw;
    /**
     * The position and offset arguments are dropped here, while Ars Nouveau uses them to place the
     * secondary icons around each slot.
     */
    public RadialMenu(IntConsumer onSelect, List<RadialMenuSlot<T>> slots, SecondaryIconPosition position, DrawCallback<T> draw, int offset) { this.onSelect = onSelect; this.slots = slots; this.draw = draw; }
    public List<RadialMenuSlot<T>> getRadialMenuSlots() { return slots; }
    public void setCurrentSlot(int slot) { onSelect.accept(slot); }
    public void drawIcon(T icon, GuiGraphics g, int x, int y, int size, boolean transparent) { draw.accept(icon, g, x, y, size, transparent); }
    public interface DrawCallback<T> { void accept(T icon, GuiGraphics g, int x, int y, int size, boolean renderTransparent); }
}
