// Plain stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected final T menu;
    /**
     * leftPos and topPos stay 0, because nothing here centres them from the screen size as
     * Minecraft does.
     */
    protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
    public AbstractContainerScreen(T menu, Inventory inv, Component title) { super(title); this.menu = menu; }
    public T getMenu() { return menu; }
    protected abstract void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY);
    @Override public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        renderBg(g, partialTick, mouseX, mouseY);
        for (Slot s : menu.slots) if (s.hasItem()) g.renderItem(s.getItem(), leftPos + s.x, topPos + s.y);
    }
}
