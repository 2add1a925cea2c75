/*
 * Carries the sender's effect key to the server. CODEC decodes it, and the queued main-thread hook
 * then hands the key and the sender to BardsBandeauBuffs.applyEffects.
 */
package dev.f1337.ars_musique.network;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.lib.BardsBandeauBuffs;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Tells the server which song the sender plays, so the song's effects reach the players and
 * monsters around the sender. An empty key gives no effects.
 */
public class JukeboxServerPacket extends JukeboxAbstractPacket implements CustomPacketPayload {
    public static final Type<JukeboxServerPacket> TYPE = new Type<>(ArsMusique.prefix("jukebox_server"));
    /**
     * ofMember pairs toBytes with the buffer constructor, so fields must be written and read in
     * the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, JukeboxServerPacket> CODEC = StreamCodec.ofMember(JukeboxServerPacket::toBytes, JukeboxServerPacket::new);

    public final String effectKey;

    public JukeboxServerPacket(final String effectKey) { this.effectKey = effectKey; }
    public JukeboxServerPacket(final RegistryFriendlyByteBuf pb) { this(pb.readUtf()); }
    public void toBytes(final RegistryFriendlyByteBuf pb) { pb.writeUtf(this.effectKey); }

    @Override
    public void updateOnMainThread(final LivingEntity entity) {
        BardsBandeauBuffs.applyEffects(entity, this.effectKey);
    }

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
