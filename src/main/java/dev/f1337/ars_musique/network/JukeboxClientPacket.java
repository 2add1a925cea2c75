/*
 * Carries one effect key to the client. CODEC writes it with writeUtf and decodes it through the
 * buffer constructor's readUtf, so both sides must keep the same single-string layout. No received
 * hook is overridden, so the base class's empty hooks apply.
 */
package dev.f1337.ars_musique.network;

import dev.f1337.ars_musique.ArsMusique;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import org.jetbrains.annotations.NotNull;

/**
 * Client-bound twin of JukeboxServerPacket with the same effect-key payload; nothing sends it.
 */
public class JukeboxClientPacket extends JukeboxAbstractPacket implements CustomPacketPayload {
    /**
     * Its id has to differ from the server packet's id so the two payloads can be told apart.
     */
    public static final Type<JukeboxClientPacket> TYPE = new Type<>(ArsMusique.prefix("jukebox_client"));
    public static final StreamCodec<RegistryFriendlyByteBuf, JukeboxClientPacket> CODEC = StreamCodec.ofMember(JukeboxClientPacket::toBytes, JukeboxClientPacket::new);

    public final String effectKey;

    public JukeboxClientPacket(final String effectKey) { this.effectKey = effectKey; }
    public JukeboxClientPacket(final RegistryFriendlyByteBuf pb) { this(pb.readUtf()); }
    public void toBytes(final RegistryFriendlyByteBuf pb) { pb.writeUtf(this.effectKey); }

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
