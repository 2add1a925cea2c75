// Plain stand-in for Minecraft's SoundInstance.
package net.minecraft.client.resources.sounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
public interface SoundInstance {
    ResourceLocation getLocation();
    SoundSource getSource();
}
