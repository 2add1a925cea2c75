/*
 * Draws a container screen's whole background as one blit of a single texture at the screen's
 * top-left corner. Its size is whatever width and height were passed in.
 */
package dev.f1337.ars_musique.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.jetbrains.annotations.NotNull;

/**
 * Container screen whose background is one texture of the given size.
 */
public class BandeauInventoryScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {
    private final ResourceLocation texture;

    public BandeauInventoryScreen(T menu, Inventory inventory, Component title, ResourceLocation texture, int width, int height) {
        super(menu, inventory, title);
        this.texture = texture;
        // Setting imageWidth and imageHeight before init lets AbstractContainerScreen centre the
        // screen with these sizes when it computes leftPos and topPos.
        this.imageWidth = width;
        this.imageHeight = height;
    }

    @Override
    protected void renderBg(@NotNull GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // The blit starts at texture coordinates 0,0 and copies imageWidth by imageHeight, so the
        // background must sit at the texture's top-left.
        graphics.blit(texture, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }
}
