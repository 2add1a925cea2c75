/*
 * A radial menu screen for the bandeau playlist that extends the Ars Nouveau radial menu.
 * Scrolling rebuilds the playlist from the worn bandeau and swaps the new menu and slots into the
 * parent through an accessor interface. Clicking marks the menu as closed before passing the click
 * to the parent. Entries are drawn either as their item stack or, for effect entries without a
 * stack, as the status-effect sprite.
 */
package dev.f1337.ars_musique.client.gui.radial_menu;

import com.hollingsworth.arsnouveau.client.gui.radial_menu.GuiRadialMenu;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.RadialMenu;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.RadialMenuSlot;
import com.hollingsworth.arsnouveau.client.gui.utils.RenderUtils;

import dev.f1337.ars_musique.common.items.BardsBandeau;
import dev.f1337.ars_musique.common.mixin.IAccessGuiRadialMenu;
import dev.f1337.ars_musique.registry.ModItems;
import dev.f1337.ars_musique.util.CuriosUtil;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlaylistRadialMenu<T> extends GuiRadialMenu<T> {
    /**
     * True from construction and set false on the first mouse click. Code outside this class is
     * left to read it.
     */
    public boolean isMenuOpen;

    public PlaylistRadialMenu(RadialMenu<T> radialMenu) {
        super(radialMenu);
        isMenuOpen = true;
    }

    public static void drawItemAsIcon(MusicDiscMenuItem item, GuiGraphics graphics, int xOffset, int yOffset, int size, boolean alphaBlend) {
        // A stack takes precedence. The effect icon is drawn only when the stack is null and the
        // entry is an EffectsMenuItem.
        if (item.itemStack() != null) {
            RenderUtils.drawItemAsIcon(item.itemStack(), graphics, xOffset, yOffset, size, alphaBlend);
        } else if (item instanceof EffectsMenuItem effectsMenuItem) {
            renderEffectIcons(graphics, xOffset, yOffset, effectsMenuItem.effect(), size);
        }
    }

    public boolean mouseClicked(double mouseX, double mouseY, int eventButton) {
        isMenuOpen = false;
        return super.mouseClicked(mouseX, mouseY, eventButton);
    }

    public boolean mouseScrolled(double mouseX, double mouseY, double deltaX, double deltaY) {
        Minecraft mc = Minecraft.getInstance();
        Player player = mc.player;

        // With no player, worn bandeau or BardsBandeau item, the scroll goes to the parent
        // unchanged.
        if (player == null) return super.mouseScrolled(mouseX, mouseY, deltaX, deltaY);

        ItemStack bandeau = CuriosUtil.curioForPlayer(player, ModItems.BARDS_BANDEAU.get());
        if (bandeau.isEmpty()) return super.mouseScrolled(mouseX, mouseY, deltaX, deltaY);

        if (!(bandeau.getItem() instanceof BardsBandeau bardsBandeau)) {
            return super.mouseScrolled(mouseX, mouseY, deltaX, deltaY);
        }

        // Regenerate the radial menu when scrolling
        //
        // When scrolling up, the delta value passed to the method is 1.0
        // While scrolling down, the delta value passed to the method is -1.0
        List<RadialMenuSlot<MusicDiscMenuItem>> playlist = bardsBandeau.getPlaylist(player, (int) deltaY);
        var radialMenu = bardsBandeau.radialMenu(player, playlist);

        ((IAccessGuiRadialMenu) this).setRadialMenu(radialMenu);
        ((IAccessGuiRadialMenu) this).setRadialMenuSlots(radialMenu.getRadialMenuSlots());

        // The parent still handles the scroll after the menu and slots are swapped, so it acts on
        // the rebuilt menu.
        return super.mouseScrolled(mouseX, mouseY, deltaX, deltaY);
    }

    private static void renderEffectIcons(GuiGraphics guiGraphics, int xOffset, int yOffset, Holder<MobEffect> effect, int size) {
        // These 3-pixel offsets place the effect sprite slightly right of and below the slot's
        // origin.
        int statusIconYOffset = 3;
        int statusIconXOffset = 3;

        MobEffectTextureManager mobEffectTextureManager = Minecraft.getInstance().getMobEffectTextures();
        TextureAtlasSprite statusIcon = mobEffectTextureManager.get(effect);

        // The sprite from the mob-effect atlas is drawn at z 0, scaled to size by size.
        guiGraphics.blit(xOffset + statusIconXOffset, yOffset + statusIconYOffset, 0, size, size, statusIcon);
    }
}
