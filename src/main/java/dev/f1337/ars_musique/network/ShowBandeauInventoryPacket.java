/*
 * Server-bound request with no payload that opens the container of the bard's bandeau worn by the
 * player who sent it.
 */
package dev.f1337.ars_musique.network;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.common.items.BardsBandeau;
import dev.f1337.ars_musique.registry.ModItems;
import dev.f1337.ars_musique.util.CuriosUtil;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class ShowBandeauInventoryPacket extends JukeboxAbstractPacket implements CustomPacketPayload {
    public static final Type<ShowBandeauInventoryPacket> TYPE = new Type<>(ArsMusique.prefix("show_bandeau_inventory"));
    public static final StreamCodec<RegistryFriendlyByteBuf, ShowBandeauInventoryPacket> CODEC = StreamCodec.ofMember(ShowBandeauInventoryPacket::toBytes, ShowBandeauInventoryPacket::new);

    /**
     * Nothing is written or read: this constructor ignores the buffer and toBytes is empty, so the
     * packet's type alone carries the request.
     */
    public ShowBandeauInventoryPacket(final RegistryFriendlyByteBuf ignored) { this(); }

    public ShowBandeauInventoryPacket() {}
    public void toBytes(final RegistryFriendlyByteBuf pb) { }

    @Override
    public void onServerReceived(final MinecraftServer minecraftServer, final LivingEntity entity) {
        // Only a server player can be shown a container, so a packet from any other entity does
        // nothing.
        if (entity instanceof final ServerPlayer player) {
            final ItemStack equippedBandeau = CuriosUtil.curioForPlayer(player, ModItems.BARDS_BANDEAU.get());

            // An empty stack means no bandeau is worn, so the request is dropped without a reply.
            if (equippedBandeau.isEmpty()) {
                return;
            }

            // The pattern match both guards and casts, so openContainer runs on the item instance
            // and is handed the worn stack itself.
            if (equippedBandeau.getItem() instanceof final BardsBandeau bandeau) {
                bandeau.openContainer(player.level(), player, equippedBandeau, 1);
            }
        }
    }

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
