// Plain stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;

public class ServerPlayer extends Player {
    private int containerCounter;
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    /**
     * Builds the client menu and screen in-process from the buffer rather than sending an
     * open-screen packet.
     */
    @Override public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return;
        containerMenu = menu;
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(registryAccess());
        extraData.accept(buf);
        Player client = Minecraft.getInstance().player;
        if (client == null) return;
        MenuType<?> type = menu.getType();
        AbstractContainerMenu clientMenu = type.create(containerCounter, client.getInventory(), buf);
        client.containerMenu = clientMenu;
        MenuScreens.open(type, clientMenu, client.getInventory(), provider.getDisplayName());
    }
    @Override public void closeContainer() {
        if (containerMenu != null) containerMenu.removed(this);
        // Sets null where Minecraft restores the player's inventory menu.
        containerMenu = null;
        Minecraft mc = Minecraft.getInstance();
        mc.setScreen(null);
        if (mc.player != null) mc.player.containerMenu = null;
    }
}
