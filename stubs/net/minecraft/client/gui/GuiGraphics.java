// Plain stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
/**
 * Records each draw as a text entry instead of rendering, so nothing reaches a screen.
 */
public class GuiGraphics {
    private final List<String> drawn = new ArrayList<>();
    public List<String> drawn() { return drawn; }
    public void renderItem(ItemStack s, int x, int y) { if (!s.isEmpty()) drawn.add("item " + s.getItem()); }
    public void drawString(String text, int x, int y) { drawn.add(text); }
    public void blit(ResourceLocation tex, int x, int y, int u, int v, int w, int h) {
        boolean found = GuiGraphics.class.getResource("/assets/" + tex.getNamespace() + "/" + tex.getPath()) != null;
        drawn.add(found ? "texture " + tex + " " + w + "x" + h : "missing texture " + tex);
    }
    public void blit(int x, int y, int z, int w, int h, TextureAtlasSprite sprite) { drawn.add("sprite " + sprite.name()); }
}
