// Plain stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server, RegistryAccess access) { super(false, access); this.server = server; }
    @Override public MinecraftServer getServer() { return server; }
    @Override public void playSound(Player except, BlockPos pos, SoundEvent event, SoundSource source, float volume, float pitch) {
        Minecraft mc = Minecraft.getInstance();
        // Plays on the local client's sound manager instead of sending packets to nearby players
        // as Minecraft does.
        if (except == null || mc.player == null || !except.getUUID().equals(mc.player.getUUID())) mc.getSoundManager().play(new SimpleSoundInstance(event, source, volume, pitch, random, pos));
    }
}
