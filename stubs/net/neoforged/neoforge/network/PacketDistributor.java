// Plain stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.server.ServerLifecycleHooks;
public final class PacketDistributor {
    public static final List<Component> disconnects = new ArrayList<>();
    /**
     * Calls the handler in-process, with the overworld's first server player as sender, instead of
     * sending a packet.
     */
    public static void sendToServer(CustomPacketPayload p) {
        var players = ServerLifecycleHooks.getCurrentServer().overworld().entities().stream().filter(e -> e instanceof ServerPlayer);
        send(PacketFlow.SERVERBOUND, (Player) players.findFirst().orElseThrow(), p);
    }
    /**
     * Ignores player; the handler gets the client's local player.
     */
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload p) { send(PacketFlow.CLIENTBOUND, Minecraft.getInstance().player, p); }
    @SuppressWarnings("unchecked")
    private static void send(PacketFlow flow, Player player, CustomPacketPayload p) {
        var r = PayloadRegistrar.registered.get(p.type().id());
        if (r == null || r.flow() != flow) throw new IllegalStateException("Payload " + p.type().id() + " is not registered " + flow);
        var codec = (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) r.codec();
        var buf = new RegistryFriendlyByteBuf(player.registryAccess());
        codec.encode(buf, p);
        var decoded = codec.decode(buf);
        if (buf.readableBytes() > 0) throw new IllegalStateException("Payload " + p.type().id() + " left bytes unread");
        ((IPayloadHandler<CustomPacketPayload>) r.handler()).handle(decoded, new Context(flow, player));
    }
    private record Context(PacketFlow flow, Player player) implements IPayloadContext {
        public CompletableFuture<Void> enqueueWork(Runnable task) {
            // Runs the task at once instead of queueing it on the main thread.
            try { task.run(); return CompletableFuture.completedFuture(null); } catch (Throwable t) { return CompletableFuture.failedFuture(t); }
        }
        public void disconnect(Component reason) { disconnects.add(reason); System.out.println("Disconnected: " + reason.getString()); }
    }
}
