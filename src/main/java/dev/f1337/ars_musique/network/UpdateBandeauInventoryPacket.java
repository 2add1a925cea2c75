/*
 * Client-bound packet that carries a bandeau's item list and applies it to the bandeau the local
 * player wears. On the main thread the list is written into the stack's container component, then
 * the stack's item handler is passed to the bandeau's updateInventory.
 */
package dev.f1337.ars_musique.network;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.common.BandeauInventory;
import dev.f1337.ars_musique.common.items.BardsBandeau;
import dev.f1337.ars_musique.registry.ModItems;
import dev.f1337.ars_musique.util.CuriosUtil;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import org.jetbrains.annotations.NotNull;

public class UpdateBandeauInventoryPacket extends JukeboxAbstractPacket implements CustomPacketPayload {
    public final List<ItemStack> items;

    public UpdateBandeauInventoryPacket(final List<ItemStack> items) { this.items = items; }
    public UpdateBandeauInventoryPacket(final RegistryFriendlyByteBuf pb) { this.items = LIST_CODEC.decode(pb); }
    public void toBytes(final RegistryFriendlyByteBuf pb) { LIST_CODEC.encode(pb, this.items); }

    @Override
    public void updateOnMainThread(final LivingEntity entity) {
        if (entity instanceof final Player player) {
            final ItemStack equippedBandeau = CuriosUtil.curioForPlayer(player, ModItems.BARDS_BANDEAU.get());

            // With no bandeau worn the update is discarded, so a packet arriving after unequipping
            // changes nothing.
            if (equippedBandeau.isEmpty()) {
                return;
            }

            // The component is replaced before the handler is fetched, so the handler is looked up
            // on a stack that already holds the new list.
            equippedBandeau.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(this.items));
            final IItemHandlerModifiable inventory = (IItemHandlerModifiable) equippedBandeau.getCapability(Capabilities.ItemHandler.ITEM);

            if (equippedBandeau.getItem() instanceof final BardsBandeau bandeau) {
                bandeau.updateInventory(inventory);
            }
        }
    }

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static final Type<UpdateBandeauInventoryPacket> TYPE = new Type<>(ArsMusique.prefix("update_bandeau_inventory"));
    /**
     * CODEC is initialised before LIST_CODEC but only reaches it through toBytes and the buffer
     * constructor when a packet is coded, which happens after class initialisation ends.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, UpdateBandeauInventoryPacket> CODEC = StreamCodec.ofMember(UpdateBandeauInventoryPacket::toBytes, UpdateBandeauInventoryPacket::new);
    /**
     * The optional stack codec lets empty stacks stand for empty slots, and the list wrapper
     * rejects a list longer than BANDEAU_SLOTS on both encode and decode.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, List<ItemStack>> LIST_CODEC = ItemStack.OPTIONAL_STREAM_CODEC.apply(ByteBufCodecs.list(BandeauInventory.BANDEAU_SLOTS));
}
