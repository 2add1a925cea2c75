/*
 * Plays music discs for a player on the client and tracks which ones are playing. A vanilla
 * jukebox song is played as a sound bound to the player and moved each tick to follow their gaze.
 * If the disc has no such song, playback falls back to the Etched compatibility layer. Two static
 * maps keyed by player UUID hold the live sound instances and the item-name strings of playing
 * discs, so they are shared across all controller instances. songEndsAtTick is per instance and
 * decides whether a song counts as finished.
 */
package dev.f1337.ars_musique.api.jukebox;

import dev.f1337.ars_musique.client.gui.radial_menu.MusicDiscMenuItem;
import dev.f1337.ars_musique.compatibility.EtchedCompatibility;
import dev.f1337.ars_musique.lib.BardsBandeauEffectsConfig;
import dev.f1337.ars_musique.lib.BardsJukeboxSong;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.EntityBoundSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class MusicController {
    /**
     * Vanilla sound instances per player, kept so stopSongsForPlayer can stop them through the
     * sound manager.
     */
    private static final Map<UUID, List<EntityBoundSoundInstance>> soundsPlaying = new ConcurrentHashMap<>();
    /**
     * Holds the Item.toString() of each playing disc, the same string MusicDiscMenuItem.effectKey
     * returns.
     */
    private static final Map<UUID, List<String>> songsPlaying = new ConcurrentHashMap<>();
    /**
     * A value of -1 means the end is unknown, so the song never reports finished. 0 marks it
     * stopped, since any later game time exceeds it.
     */
    private long songEndsAtTick = 0;

    public boolean currentSongHasFinished() {
        ClientLevel world = Minecraft.getInstance().level;

        // With no client level loaded, nothing can be playing.
        if (world == null) return true;
        if (songEndsAtTick == -1) return false;

        long currentTick = world.getGameTime();
        return currentTick > songEndsAtTick;
    }

    public boolean isSongPlaying(Player player, ItemStack itemStack) {
        // Both checks must pass. The tick timer must still be running, and the stack's item string
        // must be in the player's list.
        return !currentSongHasFinished() &&
               songsPlayingForPlayer(player).contains(itemStack.getItem().toString());
    }

    public void onJukeboxPlaybackStopped(Player player) {
        songEndsAtTick = 0;
        // This clears every title for the player, not only the song that stopped.
        songsPlayingForPlayer(player).clear();
    }

    public void onEtchedPlaybackStopped(Player player, ItemStack record) {
        songEndsAtTick = 0;
        // Only entries matching this record's item string are removed, so other tracked songs
        // remain.
        songsPlayingForPlayer(player).removeIf(songItem -> songItem.equals(record.getItem().toString()));
    }

    // Play a song which follows the player's look direction
    private void playSongFollowingPlayer(Player player, JukeboxSong song) {
        ClientLevel world = Minecraft.getInstance().level;
        if (world == null) return;

        SoundEvent soundEvent = BardsJukeboxSong.soundEventFromSong(song);
        Consumer<Player> callback = this::onJukeboxPlaybackStopped;

        EntityBoundSoundInstance soundInstance = new EntityBoundSoundInstance(
            soundEvent, SoundSource.RECORDS, 1.0F, 1.0F,
            player, world.random.nextLong()
        ) {
            @Override
            public void tick() {
                super.tick();

                // When the sound manager stops the instance, the callback resets the timer and
                // clears the player's titles.
                if (isStopped()) {
                    callback.accept(player);
                }

                Vec3 lookAngle = player.getLookAngle();

                // The sound sits one block along the look vector. Looking straight up, lookAngle
                // is (0,1,0), so y becomes eye height + 1 and x and z match the player.
                x = player.getX() + lookAngle.x;
                y = player.getEyeY() + lookAngle.y;
                z = player.getZ() + lookAngle.z;
            }
        };

        soundsPlayingForPlayer(player).add(soundInstance);

        // When vanilla knows the length of the song, we will store it here
        songEndsAtTick = world.getGameTime() + song.lengthInTicks();

        Minecraft.getInstance().getSoundManager().play(soundInstance);
    }

    public boolean playSongFromPlayerInventory(Player player, IItemHandlerModifiable inventory, MusicDiscMenuItem item) {
        if (player == null) return false;
        // Playback happens only on the client side, since the controller uses the client sound
        // manager and level.
        if (!BardsBandeauEffectsConfig.isClient(player)) return false;

        // slot > inventorySize can happen
        if (item.inventorySlot() >= inventory.getSlots()) return false;

        ItemStack itemStack = inventory.getStackInSlot(item.inventorySlot());

        if (itemStack.is(Tags.Items.MUSIC_DISCS)) {
            // Any current song is stopped first, so at most one disc plays per player.
            this.stopSongsForPlayer(player);

            // A disc with a vanilla jukebox song is played directly. Etched is tried only when
            // this returns null.
            JukeboxSong song = BardsJukeboxSong.songFromPlayerItem(player.registryAccess(), itemStack);
            if (song != null) {
                this.playSongFollowingPlayer(player, song);
                this.setNowPlayingForPlayer(player, itemStack);
                return true;
            }

            if (EtchedCompatibility.playEntityRecord(
                itemStack, player, 0, i -> onEtchedPlaybackStopped(player, i)
            )) {
                // when playing etched records as a player, we do not know the time it will end
                this.songEndsAtTick = -1;

                this.setNowPlayingForPlayer(player, itemStack);
                return true;
            }
        }

        // False covers discs outside the music-disc tag and discs neither path could play.
        return false;
    }

    private void setNowPlayingForPlayer(Player player, ItemStack itemStack) {
        songsPlayingForPlayer(player).add(itemStack.getItem().toString());
    }

    private static List<String> songsPlayingForPlayer(Player player) {
        UUID uuid = player.getUUID();

        // The list is created lazily, so callers always get a non-null list that lives in the map.
        if (!songsPlaying.containsKey(uuid)) {
            songsPlaying.put(uuid, new ArrayList<>());
        }

        return songsPlaying.get(uuid);
    }

    private static List<EntityBoundSoundInstance> soundsPlayingForPlayer(Player player) {
        UUID uuid = player.getUUID();

        if (!soundsPlaying.containsKey(uuid)) {
            soundsPlaying.put(uuid, new ArrayList<>());
        }

        return soundsPlaying.get(uuid);
    }

    public void stopSongsForPlayer(Player player) {
        this.songEndsAtTick = 0;

        // Stop all vanilla-jukebox-alike songs
        MusicController.soundsPlayingForPlayer(player).forEach(
            (song) -> Minecraft.getInstance().getSoundManager().stop(song)
        );
        // The list is cleared after stopping, so the same instances are not stopped again later.
        MusicController.soundsPlayingForPlayer(player).clear();

        // Stop all etched music discs song
        EtchedCompatibility.stopSongsForPlayer(player);

        // Clear displayed song title
        MusicController.songsPlayingForPlayer(player).clear();
    }
}
