/*
 * Exposes a bandeau's item-handler capability as 27 menu slots, followed by the player's 27
 * inventory slots and 9 hotbar slots. Only stacks that BardsBandeau.canStore accepts may go into
 * the bandeau slots. Shift-clicks move stacks between the two groups, and when the server side
 * closes the menu, that player's client is sent the bandeau's contents.
 */
package dev.f1337.ars_musique.common;

import dev.f1337.ars_musique.common.items.BardsBandeau;
import dev.f1337.ars_musique.network.UpdateBandeauInventoryPacket;
import dev.f1337.ars_musique.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

/**
 * Chest-like menu over the bandeau's disc slots: 3 rows of 9 bandeau slots, then the player's
 * inventory and hotbar.
 */
public class BandeauInventory extends AbstractContainerMenu {
    /**
     * Menu indices 0 to 26 are the bandeau, 27 to 53 the player's inventory and 54 to 62 the
     * hotbar. quickMoveStack splits on this boundary.
     */
    public static final int BANDEAU_SLOTS = 27;

    private final IItemHandler bandeauInventory;

    /**
     * Client side: the index is the inventory slot that BardsBandeau.openContainer wrote.
     */
    public BandeauInventory(int id, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
        // Reads exactly one int, which must match what the opening side wrote into the buffer.
        this(id, playerInventory, playerInventory.getItem(buf.readInt()));
    }

    public BandeauInventory(int id, Inventory playerInventory, ItemStack bandeau) {
        super(ModItems.BANDEAU_INVENTORY.get(), id);
        // The client may find another stack at the written index; it then gets empty slots.
        IItemHandler handler = bandeau.getCapability(Capabilities.ItemHandler.ITEM);
        this.bandeauInventory = handler != null ? handler : new ItemStackHandler(BANDEAU_SLOTS);

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Slot positions are x = 8 + 18 × col and y = 18 + 18 × row. For example, row 2,
                // col 8 is handler slot 26, drawn at (152, 54).
                addSlot(new SlotItemHandler(bandeauInventory, col + row * 9, 8 + col * 18, 18 + row * 18) {
                    @Override
                    public boolean mayPlace(@NotNull ItemStack stack) {
                        return BardsBandeau.canStore(stack);
                    }
                });
            }
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Adding 9 skips the hotbar, so inventory slots 9 to 35 fill menu indices 27 to
                // 53.
                addSlot(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 86 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            addSlot(new Slot(playerInventory, col, 8 + col * 18, 144));
        }
    }

    /**
     * Shift-click: bandeau slots go to the player's slots, the player's slots go to the bandeau.
     */
    @Override
    public @NotNull ItemStack quickMoveStack(@NotNull Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        if (index < BANDEAU_SLOTS) {
            // The true flag fills from the end of the range, so hotbar slots are tried before the
            // inventory.
            if (!moveItemStackTo(stack, BANDEAU_SLOTS, slots.size(), true)) {
                return ItemStack.EMPTY;
            }
        } else if (!moveItemStackTo(stack, 0, BANDEAU_SLOTS, false)) {
            return ItemStack.EMPTY;
        }
        // moveItemStackTo shrinks the stack in place. An emptied source slot is cleared, and a
        // partly moved one is marked changed.
        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        return original;
    }

    /**
     * The menu stays valid for as long as it is open, wherever the bandeau is.
     */
    @Override
    public boolean stillValid(@NotNull Player player) {
        return true;
    }

    /**
     * On the server, the closing player's client gets the bandeau's new contents.
     */
    @Override
    public void removed(@NotNull Player player) {
        super.removed(player);
        if (player instanceof ServerPlayer serverPlayer) {
            List<ItemStack> items = new ArrayList<>();
            // The list holds the handler's own stacks, not copies.
            for (int i = 0; i < BANDEAU_SLOTS; i++) {
                items.add(bandeauInventory.getStackInSlot(i));
            }
            PacketDistributor.sendToPlayer(serverPlayer, new UpdateBandeauInventoryPacket(items));
        }
    }
}
