/*
 * Registers the mod's four custom payloads against one protocol version and routes each received
 * packet to its hooks. Every path calls the packet's receive hook for its side at once, then
 * queues updateOnMainThread through the context, and drops the connection if that queued work
 * fails.
 */
package dev.f1337.ars_musique.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "ars_musique", bus = EventBusSubscriber.Bus.MOD)
public class NetworkManager {
    /**
     * Both sides must register the same version string, since NeoForge refuses the channel when
     * they differ; change it whenever any payload's wire format changes.
     */
    public static final String PROTOCOL_VERSION = "10";

    @SubscribeEvent
    public static void register(final RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar reg = event.registrar(PROTOCOL_VERSION);
        // Client-bound packets go through handle, which picks the path by reception side;
        // server-bound packets go straight to handleServer.
        reg.playToClient(JukeboxClientPacket.TYPE, JukeboxClientPacket.CODEC, NetworkManager::handle);
        reg.playToServer(JukeboxServerPacket.TYPE, JukeboxServerPacket.CODEC, NetworkManager::handleServer);
        reg.playToServer(ShowBandeauInventoryPacket.TYPE, ShowBandeauInventoryPacket.CODEC, NetworkManager::handleServer);
        reg.playToClient(UpdateBandeauInventoryPacket.TYPE, UpdateBandeauInventoryPacket.CODEC, NetworkManager::handle);
    }

    private static <T extends JukeboxAbstractPacket> void handle(final T message, final IPayloadContext ctx) {
        if (ctx.flow().getReceptionSide() == LogicalSide.SERVER) {
            handleServer(message, ctx);
        } else {
            ClientMessageHandler.handleClient(message, ctx);
        }
    }

    private static <T extends JukeboxAbstractPacket> void handleServer(final T message, final IPayloadContext ctx) {
        // On the server, ctx.player() is the player who sent the packet, so both hooks act on the
        // sender.
        final LivingEntity player = ctx.player();
        final MinecraftServer server = player.getServer();
        message.onServerReceived(server, player);
        // A failure in the queued task completes the returned future exceptionally; the callback
        // turns that into a disconnect whose translated message carries the exception text, and
        // returns null only to fit the future's type.
        ctx.enqueueWork(() -> message.updateOnMainThread(player))
           .exceptionally(e -> {
                ctx.disconnect(Component.translatable("ars_musique.networking.fdt", e.getMessage()));
                return null ;
            });
    }

    /**
     * Holds the calls that need the client's Minecraft instance; it is reached only from the
     * client branch of handle.
     */
    private static class ClientMessageHandler {
        public static <T extends JukeboxAbstractPacket> void handleClient(final T message, final IPayloadContext ctx) {
            final Minecraft minecraft = Minecraft.getInstance();
            message.onClientReceived(minecraft, minecraft.player);
            ctx.enqueueWork(() -> message.updateOnMainThread(minecraft.player))
                .exceptionally(e -> {
                    ctx.disconnect(Component.translatable("ars_musique.networking.fdt", e.getMessage()));
                    return null ;
                });
        }
    }
}
