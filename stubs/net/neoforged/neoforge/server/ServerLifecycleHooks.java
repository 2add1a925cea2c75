// Plain stand-in for NeoForge's ServerLifecycleHooks.
package net.neoforged.neoforge.server;
import net.minecraft.server.MinecraftServer;
public class ServerLifecycleHooks {
    private static MinecraftServer server;
    public static MinecraftServer getCurrentServer() { return server; }
    /**
     * NeoForge sets the server itself at startup.
     */
    public static void setCurrentServer(MinecraftServer s) { server = s; }
}
