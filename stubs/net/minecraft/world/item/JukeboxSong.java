// Plain stand-in for Minecraft's JukeboxSong.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;

public record JukeboxSong(Holder<SoundEvent> soundEvent, Component description, float lengthInSeconds, int comparatorOutput) {
    public static final Codec<JukeboxSong> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(
            BuiltInRegistries.SOUND_EVENT.holderByNameCodec().fieldOf("sound_event").forGetter(JukeboxSong::soundEvent),
            Component.CODEC.fieldOf("description").forGetter(JukeboxSong::description),
            Codec.FLOAT.fieldOf("length_in_seconds").forGetter(JukeboxSong::lengthInSeconds),
            Codec.INT.fieldOf("comparator_output").forGetter(JukeboxSong::comparatorOutput)).apply(i, JukeboxSong::new));
    /**
     * Rounds to nearest here, where Minecraft rounds up: 2.01 seconds gives 40 ticks here against
     * 41.
     */
    public int lengthInTicks() { return Math.round(lengthInSeconds * 20); }
    public static Optional<Holder<JukeboxSong>> fromStack(HolderLookup.Provider provider, ItemStack stack) {
        ResourceKey<JukeboxSong> key = stack.getItem().getJukeboxSong();
        return key == null ? Optional.empty() : provider.holder(key).map(h -> h);
    }
}
