// Plain stand-in for Minecraft's AbstractTickableSoundInstance.
package net.minecraft.client.resources.sounds;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {
    private boolean stopped;
    protected AbstractTickableSoundInstance(SoundEvent e, SoundSource s, RandomSource random) { super(e, s, random); }
    public boolean isStopped() { return stopped; }
    public final void stop() { stopped = true; }
}
