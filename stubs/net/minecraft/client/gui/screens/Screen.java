// Plain stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
public class Screen {
    protected final Component title;
    protected Screen(Component title) { this.title = title; }
    public Component getTitle() { return title; }
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {}
    /**
     * Always returns false here, while Minecraft's Screen passes clicks on to its child widgets.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
}
