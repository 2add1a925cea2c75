// Plain stand-in for Minecraft's Minecraft.
package net.minecraft.client;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;
public class Minecraft {
    private static Minecraft instance = new Minecraft();
    public Player player;
    public ClientLevel level;
    public Screen screen;
    public final Gui gui = new Gui();
    private final SoundManager sounds = new SoundManager();
    private final MobEffectTextureManager effects = new MobEffectTextureManager();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public static Minecraft getInstance() { return instance; }
    public static void reset() { instance = new Minecraft(); }
    public void setScreen(Screen s) { screen = s; }
    public SoundManager getSoundManager() { return sounds; }
    public MobEffectTextureManager getMobEffectTextures() { return effects; }
    /**
     * Queued tasks run only when runTasks is called, not on Minecraft's own client loop.
     */
    public void tell(Runnable task) { tasks.add(task); }
    public void runTasks() { for (Runnable t; (t = tasks.poll()) != null; ) t.run(); }
}
