/*
 * Describes one entry of the playlist radial menu: a disc stack, its slot in the bandeau
 * inventory, its playlist position and the action to run when chosen. The description and effect
 * key are derived from the stack unless a description is supplied. A null stack yields an empty
 * description and an empty key.
 */
package dev.f1337.ars_musique.client.gui.radial_menu;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.lib.BardsJukeboxSong;
import dev.f1337.ars_musique.util.function.Procedure4;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class MusicDiscMenuItem {
    /**
     * When left null, description() falls back to the disc's song component.
     */
    private Component description = null;
    /**
     * The default -1 means no slot was given. MusicController rejects only slots at or past the
     * inventory size.
     */
    private int inventorySlot = -1;
    protected ItemStack itemStack = null;
    private int playlistIndex = -1;
    private Procedure4<Integer, Player, IItemHandlerModifiable, MusicDiscMenuItem> procedure;

    public MusicDiscMenuItem() {}

    public MusicDiscMenuItem(int inventorySlot, int playlistIndex, ItemStack itemStack, Procedure4<Integer, Player, IItemHandlerModifiable, MusicDiscMenuItem> procedure) {
        this.procedure = procedure;
        this.inventorySlot = inventorySlot;
        this.itemStack = itemStack;
        this.playlistIndex = playlistIndex;
    }

    public MusicDiscMenuItem(int inventorySlot, int playlistIndex, ItemStack itemStack, Component description, Procedure4<Integer, Player, IItemHandlerModifiable, MusicDiscMenuItem> procedure) {
        this.procedure = procedure;
        this.description = description;
        this.inventorySlot = inventorySlot;
        this.itemStack = itemStack;
        this.playlistIndex = playlistIndex;
    }

    /**
     * Passes the arguments straight to the stored procedure, which the creator of the item
     * supplies.
     */
    public void procedure(int index, Player player, IItemHandlerModifiable inventory, MusicDiscMenuItem item) {
        this.procedure.invoke(index, player, inventory, item);
    }

    public Component description() { return (this.description == null) ? this.inferDescription() : this.description; }

    public String effectKey() { return this.inferEffectKey(); }

    private Component inferDescription() {
        if (this.itemStack() != null) return BardsJukeboxSong.componentFromItem(this.itemStack());
        return Component.empty();
    }

    private String inferEffectKey() {
        if (this.itemStack() != null) {
            try {
                // This gives the same item string that MusicController stores for playing songs,
                // so the two can be compared to mark the active entry.
                return this.itemStack().getItem().toString();
            } catch (Exception e) {
                ArsMusique.LOGGER.error("exception inferring effectKey", e);
                // Logs the error and returns an empty key, which matches no playing song.
                return "";
            }
        }
        return "";
    }

    // This property is *kind of hacky* as it relies on the inventory state
    // not changing between creation and usage of a MusicDiscMenuItem
    public int inventorySlot() { return this.inventorySlot; }

    public ItemStack itemStack() { return this.itemStack; }

    public int playlistIndex() { return this.playlistIndex; }
}
