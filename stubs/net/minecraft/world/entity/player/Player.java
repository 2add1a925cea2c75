// Plain stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    public Player(Level level, String name) { super(level); this.name = name; }
    public Inventory getInventory() { return inventory; }
    public Component getName() { return Component.literal(name); }
    @Override public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : super.getItemInHand(hand); }
    @Override public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.setItem(inventory.selected, stack); else super.setItemInHand(hand, stack);
    }
    public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {}
    /**
     * Sets null; Minecraft resets to the player's inventory menu.
     */
    public void closeContainer() { containerMenu = null; }
    /**
     * Any player here writes to the local client's chat; in Minecraft a server player sends a
     * packet instead.
     */
    @Override public void sendSystemMessage(Component message) { Minecraft.getInstance().gui.chat().add(message); }
}
