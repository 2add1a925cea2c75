/*
 * Optional bridge to Etched. init records presence and version the same way as the other
 * compatibility classes, and every entry point returns a neutral result unless isLoaded() holds.
 * playEntityRecord attaches a record's sound to an entity and wraps it so that, when it stops, the
 * tracked sound is reset, the record is started again and the caller's callback runs.
 * stopSongsForPlayer ends and clears whatever sound is tracked for the entity.
 */
package dev.f1337.ars_musique.compatibility;

import dev.f1337.ars_musique.ArsMusique;

import gg.moonflower.etched.api.record.PlayableRecord;
import gg.moonflower.etched.api.record.TrackData;
import gg.moonflower.etched.api.sound.SoundTracker;
import gg.moonflower.etched.api.sound.StopListeningSound;

import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public class EtchedCompatibility implements IAmCompatible {
    public static final String MODID = "etched";

    public static boolean isLoaded = false;
    public static final DefaultArtifactVersion minVersion = new DefaultArtifactVersion("0.7.9.155");
    public static DefaultArtifactVersion version;

    public static Component descriptionForRecord(ItemStack stack) {
        // An album name is shown only for playable records that have album data. Every other case
        // gives an empty component.
        if (isLoaded() && isPlayableRecord(stack)) {
            Optional<TrackData> album = PlayableRecord.getAlbum(stack);
            if (album.isPresent()) {
                return album.get().getDisplayName();
            }
        }
        return Component.empty();
    }

    public static void init(ModList modList) {
        isLoaded = modList.isLoaded(MODID);
        if (isLoaded) {
            version = new DefaultArtifactVersion(modList.getModFileById(MODID).versionString());
        }
    }

    public static boolean isLoaded() {
        // Short-circuiting keeps the null version from being read when Etched is absent.
        return isLoaded && version.compareTo(minVersion) >= 0;
    }

    private static boolean isPlayableRecord(ItemStack stack) {
        return PlayableRecord.isPlayableRecord(stack);
    }

    public static boolean playEntityRecord(ItemStack stack, Entity entity, int album, Consumer<ItemStack> callback) {
        // Returns true only when a sound was created and registered for the entity. Missing mod,
        // non-record stacks and failed sound creation all return false.
        if (!isLoaded()) return false;
        if (isPlayableRecord(stack)) {
            final Minecraft client = Minecraft.getInstance();
            final Optional<? extends SoundInstance> soundInstance = PlayableRecord.createEntitySound(stack, entity, album);
            if (soundInstance.isEmpty()) {
                ArsMusique.LOGGER.error("Invalid music disc: {}", stack);
                return false;
            }

            final int entityId = entity.getId();
            // The stop listener queues its work on the client thread through client.tell, so
            // resetting, replaying and the callback all run there rather than on the thread that
            // ends the sound.
            final SoundInstance entitySound = StopListeningSound.create(soundInstance.get(), () -> {
                client.tell(() -> {
                    SoundTracker.setEntitySound(entityId, null); // Reset sound
                    SoundTracker.playEntityRecord(stack, entityId, 1, false);
                    callback.accept(stack);
                });
            });
            // Registering the wrapped sound under the entity id starts tracking it. That same
            // entry is what stopSongsForPlayer looks up later.
            SoundTracker.setEntitySound(entityId, entitySound);
            return true;
        }
        return false;
    }

    /**
     * Stop any song currently playing for this entity.
     *
     * @param entity the entity to stop playing the song
     */
    public static void stopSongsForPlayer(Entity entity) {
        // Does nothing when Etched is absent or too old.
        if (!isLoaded()) return;

        // stop any song currently playing
        final int entityId = entity.getId();
        // With no sound tracked for the entity, nothing is stopped or cleared.
        SoundInstance soundInstance = SoundTracker.getEntitySound(entityId);
        if (soundInstance != null) {
            ((StopListeningSound) soundInstance).stopListening();
            SoundTracker.setEntitySound(entityId, null);
        }
    }
}
