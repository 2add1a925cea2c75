// Plain stand-in for Ars Nouveau's RenderUtils.
package com.hollingsworth.arsnouveau.client.gui.utils;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
public class RenderUtils {
    /**
     * Ignores size and transparent, unlike Ars Nouveau's, which scales the icon and can draw it
     * translucent.
     */
    public static void drawItemAsIcon(ItemStack stack, GuiGraphics graphics, int x, int y, int size, boolean transparent) { graphics.renderItem(stack, x, y); }
}
