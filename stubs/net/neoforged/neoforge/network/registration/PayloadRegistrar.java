// Plain stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
public class PayloadRegistrar {
    public static final Map<ResourceLocation, Registration> registered = new LinkedHashMap<>();
    private final String version;
    public PayloadRegistrar(String v) { version = v; }
    public String version() { return version; }
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(Type<T> t, StreamCodec<? super RegistryFriendlyByteBuf, T> c, IPayloadHandler<T> h) { return add(t, PacketFlow.CLIENTBOUND, c, h); }
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(Type<T> t, StreamCodec<? super RegistryFriendlyByteBuf, T> c, IPayloadHandler<T> h) { return add(t, PacketFlow.SERVERBOUND, c, h); }
    private PayloadRegistrar add(Type<?> t, PacketFlow f, StreamCodec<? super RegistryFriendlyByteBuf, ?> c, IPayloadHandler<?> h) {
        // A second registration of the same id replaces the first here; NeoForge rejects duplicate
        // payload ids.
        registered.put(t.id(), new Registration(t.id(), version, f, c, h));
        return this;
    }
    public record Registration(ResourceLocation id, String version, PacketFlow flow, StreamCodec<? super RegistryFriendlyByteBuf, ?> codec, IPayloadHandler<?> handler) {}
}
