// Plain stand-in for Minecraft's AbstractSoundInstance.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
public abstract class AbstractSoundInstance implements SoundInstance {
    protected final ResourceLocation location;
    protected final SoundSource source;
    protected double x, y, z;
    /**
     * The random source is ignored, while Minecraft's class keeps it.
     */
    protected AbstractSoundInstance(SoundEvent e, SoundSource s, RandomSource random) { location = e.getLocation(); source = s; }
    public ResourceLocation getLocation() { return location; }
    public SoundSource getSource() { return source; }
}
