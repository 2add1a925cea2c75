// Plain stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
public class SimpleSoundInstance extends AbstractSoundInstance {
    /**
     * Volume and pitch are ignored, unlike Minecraft.
     */
    public SimpleSoundInstance(SoundEvent e, SoundSource s, float volume, float pitch, RandomSource random, BlockPos pos) {
        super(e, s, random);
        x = pos.getX() + 0.5; y = pos.getY() + 0.5; z = pos.getZ() + 0.5;
    }
}
