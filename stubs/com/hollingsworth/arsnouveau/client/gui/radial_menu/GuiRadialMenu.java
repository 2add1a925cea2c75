// Plain stand-in for Ars Nouveau's GuiRadialMenu. Mixin does not run here, so it implements the mod's accessor IAccessGuiRadialMenu itself.
package com.hollingsworth.arsnouveau.client.gui.radial_menu;
import dev.f1337.ars_musique.client.gui.radial_menu.MusicDiscMenuItem;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
@SuppressWarnings("unchecked")
public class GuiRadialMenu<T> extends net.minecraft.client.gui.screens.Screen implements dev.f1337.ars_musique.common.mixin.IAccessGuiRadialMenu {
    private RadialMenu<T> radialMenu;
    private List<RadialMenuSlot<T>> radialMenuSlots;
    public int selectedItem = -1;
    public GuiRadialMenu(RadialMenu<T> menu) { super(Component.literal("")); radialMenu = menu; radialMenuSlots = menu.getRadialMenuSlots(); }
    public void setRadialMenu(RadialMenu<MusicDiscMenuItem> menu) { radialMenu = (RadialMenu<T>) (Object) menu; }
    public void setRadialMenuSlots(List<RadialMenuSlot<MusicDiscMenuItem>> slots) { radialMenuSlots = (List<RadialMenuSlot<T>>) (Object) slots; }
    /**
     * This stub draws each slot as a text line with its icons, 24 pixels apart down the screen,
     * instead of the circular menu that Ars Nouveau draws and reads the mouse angle from.
     */
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < radialMenuSlots.size(); i++) {
            RadialMenuSlot<T> s = radialMenuSlots.get(i);
            g.drawString("slot " + i + ": " + s.slotName(), 0, 24 * i);
            radialMenu.drawIcon(s.primarySlotIcon(), g, 0, 24 * i + 8, 16, false);
            for (int j = 0; j < s.secondarySlotIcons().size(); j++) radialMenu.drawIcon(s.secondarySlotIcons().get(j), g, 16 + 8 * j, 24 * i, 8, true);
        }
    }
    /**
     * The click position and button are ignored here and nothing in this stub sets selectedItem. A
     * click therefore selects a slot only when selectedItem has been set to a valid index, while
     * Ars Nouveau picks the slot from where the mouse points.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (selectedItem >= 0 && selectedItem < radialMenuSlots.size()) { radialMenu.setCurrentSlot(selectedItem); Minecraft.getInstance().setScreen(null); }
        return true;
    }
}
