// Plain stand-in for NeoForge's IPayloadContext.
package net.neoforged.neoforge.network.handling;
import java.util.concurrent.CompletableFuture;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;
public interface IPayloadContext {
    PacketFlow flow();
    Player player();
    CompletableFuture<Void> enqueueWork(Runnable task);
    void disconnect(Component reason);
}
