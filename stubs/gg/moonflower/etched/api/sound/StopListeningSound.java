// Plain stand-in for Etched's StopListeningSound.
package gg.moonflower.etched.api.sound;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
public class StopListeningSound implements TickableSoundInstance {
    private final SoundInstance sound;
    private final Runnable listener;
    private boolean listening = true;
    private StopListeningSound(SoundInstance sound, Runnable listener) { this.sound = sound; this.listener = listener; }
    public static SoundInstance create(SoundInstance sound, Runnable listener) { return new StopListeningSound(sound, listener); }
    public void stopListening() { listening = false; }
    public void notifyStopped() { if (listening) { listening = false; listener.run(); } }
    public ResourceLocation getLocation() { return sound.getLocation(); }
    public SoundSource getSource() { return sound.getSource(); }
    public boolean isStopped() { return sound instanceof TickableSoundInstance t && t.isStopped(); }
    public void tick() { if (sound instanceof TickableSoundInstance t) t.tick(); }
}
