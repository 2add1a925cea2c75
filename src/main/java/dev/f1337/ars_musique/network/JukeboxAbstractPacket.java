package dev.f1337.ars_musique.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Base of the mod's payloads. NetworkManager calls the received hook in the handler, then
 * updateOnMainThread as queued work; each does nothing unless a packet overrides it.
 */
public abstract class JukeboxAbstractPacket {
    /**
     * Runs in the handler, ahead of the queued updateOnMainThread.
     */
    public void onServerReceived(final MinecraftServer minecraftServer, final LivingEntity entity) {}

    public void onClientReceived(final Minecraft minecraft, final Player player) {}

    /**
     * Work that changes the world goes here, since it runs as queued work. JukeboxServerPacket
     * overrides it for that reason.
     */
    public void updateOnMainThread(final LivingEntity entity) {}
}
