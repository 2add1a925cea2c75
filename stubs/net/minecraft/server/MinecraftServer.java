// Plain stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final RegistryAccess access;
    private ServerLevel overworld;
    public MinecraftServer(RegistryAccess access) { this.access = access; }
    public RegistryAccess registryAccess() { return access; }
    /**
     * Null until setOverworld is called; Minecraft's server creates its own levels.
     */
    public ServerLevel overworld() { return overworld; }
    public void setOverworld(ServerLevel level) { overworld = level; }
}
