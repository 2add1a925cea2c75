package dev.f1337.ars_musique.client.gui.radial_menu;

import net.minecraft.world.item.ItemStack;

/**
 * Secondary icon that only draws its item stack.
 */
public class SecondaryIconsMenuItem extends MusicDiscMenuItem {
    public SecondaryIconsMenuItem(ItemStack icon) {
        // The stack is kept as given, not copied.
        this.itemStack = icon;
    }
}
