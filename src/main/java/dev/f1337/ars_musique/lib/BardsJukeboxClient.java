/*
 * Keeps each player's client-side jukebox state and turns it into radial menu slots. That state
 * covers the play and pause flags, the repeat mode, shuffle, and two indices into a playlist
 * rebuilt from the music discs in an inventory. getJukeboxClientForPlayer lazily creates one
 * instance per player UUID in a shared concurrent map. Each createPlaylistForPlayer call rescans
 * the inventory and returns control slots around up to five song slots centred on nowShowingIndex.
 * Menu callbacks route back into this object: playing goes through MusicController and then
 * setNowPlaying, which updates the indices and the effect key sent to the server. nextSong and
 * updateIsPlaying let callers detect a finished song and pick what plays next.
 */
package dev.f1337.ars_musique.lib;

import com.hollingsworth.arsnouveau.client.gui.radial_menu.RadialMenuSlot;
import com.hollingsworth.arsnouveau.common.network.Networking;
import com.hollingsworth.arsnouveau.common.spell.augment.AugmentFortune;
import com.hollingsworth.arsnouveau.common.spell.effect.EffectDelay;
import com.hollingsworth.arsnouveau.common.spell.effect.EffectExchange;
import com.hollingsworth.arsnouveau.common.spell.effect.EffectReset;
import com.hollingsworth.arsnouveau.common.spell.effect.EffectRotate;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.api.jukebox.MusicController;
import dev.f1337.ars_musique.client.gui.radial_menu.EffectsMenuItem;
import dev.f1337.ars_musique.client.gui.radial_menu.MusicDiscMenuItem;
import dev.f1337.ars_musique.client.gui.radial_menu.SecondaryIconsMenuItem;
import dev.f1337.ars_musique.network.JukeboxServerPacket;
import dev.f1337.ars_musique.registry.ModItems;
import dev.f1337.ars_musique.util.function.Procedure4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import org.jetbrains.annotations.Nullable;

/**
 * Loaded only on the client distribution through the annotation.
 */
@Mod(value = "ars_musique", dist = Dist.CLIENT)
public class BardsJukeboxClient {
    /**
     * Shared by every player on this client, with one lazily created instance per UUID.
     */
    private static final Map<UUID, BardsJukeboxClient> playerClient = new ConcurrentHashMap<>();

    /**
     * incrementRepeatState cycles NONE, ONE, ALL and back to NONE. ONE replays the current song,
     * and ALL advances through the playlist.
     */
    public enum RepeatState {
        NONE,
        ONE,
        ALL;

        public boolean isRepeating() {
            return !this.equals(NONE);
        }
    }

    private final MusicController controller;
    /**
     * Empty while nothing plays. It is set from the menu item when a song starts and cleared
     * whenever setIsPlaying(false) runs.
     */
    private String effectKey = "";
    /**
     * Separates pause from stop: nextSong returns null while paused, so a paused song is not
     * auto-advanced.
     */
    private boolean isPaused = false;
    private boolean isPlaying = false;
    private RepeatState repeatState = RepeatState.NONE;
    private boolean isShuffling = false;
    /**
     * Index into playlist of the song last started or detected as playing. It keeps its old value
     * when a rebuild finds no playing disc.
     */
    private int nowPlayingIndex = 0;
    /**
     * Centre of the visible song window in the radial menu. It scrolls independently of the
     * playing song and is pulled back to it by setNowPlaying or the first createPlaylistForPlayer
     * overload.
     */
    private int nowShowingIndex = 0;
    /**
     * Null until the first menu build, then reused and cleared on each rebuild.
     */
    private List<MusicDiscMenuItem> playlist;

    @Nullable
    public static BardsJukeboxClient getJukeboxClientForPlayer(LivingEntity player) {
        // Returns null when BardsBandeauEffectsConfig.isClient rejects the entity, and also for
        // any entity that is not a Player.
        if (!BardsBandeauEffectsConfig.isClient(player)) {
            return null;
        }

        if (player instanceof Player p) {
            var uuid = p.getUUID();
            if (!playerClient.containsKey(uuid)) {
                playerClient.put(uuid, new BardsJukeboxClient());
            }
            return playerClient.get(uuid);
        } else {
            return null;
        }
    }

    public BardsJukeboxClient() {
        this.controller = new MusicController();
    }

    public List<RadialMenuSlot<MusicDiscMenuItem>> createPlaylistForPlayer(Player player, IItemHandlerModifiable inventory) {
        // Recentres the visible window on the playing song before building.
        nowShowingIndex = nowPlayingIndex;
        return radialMenuSlotsForPlaylist(player, inventory);
    }

    public List<RadialMenuSlot<MusicDiscMenuItem>> createPlaylistForPlayer(Player player, IItemHandlerModifiable inventory, int showItemsOffset) {
        // Scrolls the window relative to its last position, for example size 5, showing 4 and
        // offset 1 gives 0. The offset is applied against the playlist from the previous build,
        // before the rescan.
        nowShowingIndex = getPlaylistIndexWithOffset(nowShowingIndex, showItemsOffset);
        return radialMenuSlotsForPlaylist(player, inventory);
    }

    public String effectKey() {
        return effectKey;
    }

    /**
     * Wraps forward by any number of playlist lengths, so an index left from a larger playlist
     * still lands in range, and back by at most one. With a size of 5, index 4 plus 1 gives 0,
     * and index 0 minus 2 gives 3. Returns 0 when no playlist has been built yet.
     */
    private int getPlaylistIndexWithOffset(int playlistIndex, int offset) {
        if (playlist == null) {
            return 0;
        }
        var offsetPlaylistIndex = playlistIndex + offset;
        if (offsetPlaylistIndex >= playlist.size()) {
            offsetPlaylistIndex %= playlist.size();
        } else if (offsetPlaylistIndex < 0) {
            offsetPlaylistIndex += playlist.size();
        }
        return offsetPlaylistIndex;
    }

    /**
     * A null state also maps to NONE through the default branch.
     */
    public void incrementRepeatState() {
        repeatState = switch (repeatState) {
            case NONE -> RepeatState.ONE;
            case ONE -> RepeatState.ALL;
            case null, default -> RepeatState.NONE;
        };
        // Repeat-one and shuffle are kept exclusive: entering ONE clears shuffle, and setShuffling
        // moves ONE on to ALL.
        if (repeatState.equals(RepeatState.ONE)) {
            isShuffling = false;
        }
    }

    public boolean isPlaying() {
        return this.isPlaying;
    }

    private boolean isPlayingIndex(int index) {
        return isPlaying() && nowPlayingIndex == index;
    }

    public boolean isRepeating() {
        return repeatState.isRepeating();
    }

    public boolean isShuffling() {
        return isShuffling;
    }

    /**
     * The playing song's item pauses it and is labelled as pausing that song. Any other item plays
     * its disc and then notifies the server.
     */
    private MusicDiscMenuItem menuItem(int inventorySlot, int playlistIndex, ItemStack icon) {
        if (isPlayingIndex(playlistIndex)) {
            var description = Component.translatable("ars_musique.bards_bandeau.controls.pause_song", BardsJukeboxSong.componentFromItem(icon));
            return new MusicDiscMenuItem(inventorySlot, playlistIndex, icon, description, (i, p, h, m) -> pauseSongsForPlayer(p));
        } else {
            return new MusicDiscMenuItem(inventorySlot, playlistIndex, icon, (i, p, h, m) -> {
                playSongFromPlayerInventory(p, h, m);
                // effectKey() is read after the play call, so the packet carries the key set by
                // setNowPlaying when play succeeded, and the previous key otherwise.
                Networking.sendToServer(new JukeboxServerPacket(effectKey()));
            });
        }
    }

    /**
     * Control buttons use -1 for both inventory slot and playlist index, which makes setNowPlaying
     * leave the indices alone.
     */
    private MusicDiscMenuItem menuItemControls(ItemStack icon, String descriptionId, Procedure4<Integer, Player, IItemHandlerModifiable, MusicDiscMenuItem> procedure) {
        var description = Component.translatable(descriptionId);
        return new MusicDiscMenuItem(-1, -1, icon, description, procedure);
    }

    private RadialMenuSlot<MusicDiscMenuItem> menuSlot(MusicDiscMenuItem menuItem, List<MusicDiscMenuItem> secondaryIcons) {
        return new RadialMenuSlot<>(
            menuItem.description().getString(),
            menuItem,
            secondaryIcons
        );
    }

    /**
     * Adds a mimic scroll as a secondary icon for repeat-one and an allow scroll for repeat-all.
     * No icon is added for NONE.
     */
    private RadialMenuSlot<MusicDiscMenuItem> menuSlotForRepeat(RepeatState repeatState, MusicDiscMenuItem menuItem) {
        var secondaryIcons = new ArrayList<MusicDiscMenuItem>();
        if (isRepeating()) {
            var repeatIcon = switch (repeatState) {
                case ONE -> new ItemStack(ItemsRegistry.MIMIC_ITEM_SCROLL);
                case ALL -> new ItemStack(ItemsRegistry.ALLOW_ITEM_SCROLL);
                case null, default -> null;
            };
            if (repeatIcon != null) {
                secondaryIcons.add(new SecondaryIconsMenuItem(repeatIcon));
            }
        }
        return menuSlot(menuItem, secondaryIcons);
    }

    /**
     * The first control slot depends on state. Playing with repeat-one gives pause, since skipping
     * would only replay the same song. Playing otherwise gives skip, and stopped with shuffle or
     * repeat on gives reset. The help button shown in any other case also runs resetForPlayer.
     */
    private RadialMenuSlot<MusicDiscMenuItem> menuSlotForSkipStopReset() {
        var secondaryIcons = new ArrayList<MusicDiscMenuItem>();
        final MusicDiscMenuItem menuItem;
        if (isPlaying() && repeatState.equals(RepeatState.ONE)) {
           var descriptionId = "ars_musique.bards_bandeau.controls.pause";
           var icon = EffectDelay.INSTANCE.glyphItem.getDefaultInstance();
           menuItem = menuItemControls(icon, descriptionId, (i, p, h, m) -> pauseSongsForPlayer(p));
        } else if (isPlaying()) {
            var descriptionId = "ars_musique.bards_bandeau.controls.skip";
            var icon = EffectExchange.INSTANCE.glyphItem.getDefaultInstance();
            menuItem = menuItemControls(icon, descriptionId, (i, p, h, m) -> {
                var nextSong = nextOrRandomSong();
                // nextOrRandomSong returns null only for a null or empty playlist.
                if (nextSong != null) {
                    playSongFromPlayerInventory(p, h, nextSong);
                }
            });
        } else {
            final String descriptionId;
            final ItemStack icon;
            if (isShuffling() || isRepeating()) {
                descriptionId = "ars_musique.bards_bandeau.controls.reset";
                icon = EffectReset.INSTANCE.glyphItem.getDefaultInstance();
            } else {
                descriptionId = "ars_musique.bards_bandeau.controls.help";
                icon = ModItems.BARDS_BANDEAU.get().getDefaultInstance();
            }
            menuItem = menuItemControls(icon, descriptionId, (i, p, h, m) -> resetForPlayer(p));

        }
        return menuSlot(menuItem, secondaryIcons);
    }

    private RadialMenuSlot<MusicDiscMenuItem> menuSlotWithDenyScroll(boolean showDenyScroll, MusicDiscMenuItem menuItem) {
        var secondaryIcons = new ArrayList<MusicDiscMenuItem>();
        if (showDenyScroll) {
            var denyScrollIcon = new ItemStack(ItemsRegistry.DENY_ITEM_SCROLL);
            secondaryIcons.add(new SecondaryIconsMenuItem(denyScrollIcon));
        }
        return menuSlot(menuItem, secondaryIcons);
    }

    /**
     * The playing song shows the delay glyph, matching its pause action. Every other song lists
     * the effects looked up by its song id.
     */
    private RadialMenuSlot<MusicDiscMenuItem> menuSlotWithEffectsIcons(MusicDiscMenuItem menuItem) {
        var secondaryIcons = new ArrayList<MusicDiscMenuItem>();
        if (isPlayingIndex(menuItem.playlistIndex())) {
            secondaryIcons.add(new SecondaryIconsMenuItem(EffectDelay.INSTANCE.glyphItem.getDefaultInstance()));
        } else {
            var effectsFromSong = BardsBandeauBuffs.getEffectsFromSong(BardsJukeboxSong.songIdFromItemStack(menuItem.itemStack()));
            for (var effect : effectsFromSong) {
                secondaryIcons.add(new EffectsMenuItem(effect));
            }
        }
        return menuSlot(menuItem, secondaryIcons);
    }

    private MusicDiscMenuItem nextOrRandomSong() {
        if (playlist == null || playlist.isEmpty()) {
            return null;
        }
        var nextPlaylistIndex = nowPlayingIndex;
        // Shuffle applies only to more than two songs; with two or fewer it simply advances, and
        // repeat-one stays on the current song. The loop may still return the current song if
        // every random pick hits it.
        if (isShuffling() && playlist.size() > 2) {
            // Pick a random song other than the current one, giving up after playlist.size() tries
            for (var safety = 0; safety < playlist.size() && nextPlaylistIndex == nowPlayingIndex; safety++) {
                nextPlaylistIndex = ArsMusique.RANDOM.nextInt(playlist.size());
            }
        } else {
            // Offset 0 replays under repeat-one, and otherwise the index wraps forward, for
            // example size 3 and index 2 gives 0.
            nextPlaylistIndex = getPlaylistIndexWithOffset(nowPlayingIndex, repeatState.equals(RepeatState.ONE) ? 0 : 1);
        }
        return playlist.get(nextPlaylistIndex);
    }

    public MusicDiscMenuItem nextSong() {
        // Auto-advance happens only when the player is not paused, nothing is playing and repeat
        // is on. Repeat-one also goes through nextOrRandomSong, and because shuffle is off in that
        // mode, it plays the same index again.
        if (isPaused) return null;
        if (!isPlaying() && isRepeating()) {
            return nextOrRandomSong();
        }
        return null;
    }

    public void playSongFromPlayerInventory(Player player, IItemHandlerModifiable inventory, MusicDiscMenuItem menuItem) {
        // State changes only when the controller reports that the disc actually started.
        var didPlay = controller.playSongFromPlayerInventory(player, inventory, menuItem);
        if (didPlay) {
            setNowPlaying(true, menuItem);
        }
    }

    /**
     * Playlist indices count discs, not inventory slots: discs in slots 0, 3 and 7 get indices 0,
     * 1 and 2 and keep their slot numbers. The order of this scan fixes the order of the playlist.
     */
    private List<RadialMenuSlot<MusicDiscMenuItem>> radialMenuSlotsForPlaylist(Player player, IItemHandlerModifiable inventory) {
        if (playlist == null) {
            playlist = new ArrayList<>();
        } else {
            playlist.clear();
        }

        for (var inventorySlot = 0; inventorySlot < inventory.getSlots(); inventorySlot++) {
            var item = inventory.getStackInSlot(inventorySlot);
            if (item.is(Tags.Items.MUSIC_DISCS)) {
                var playlistIndex = playlist.size();
                // Resyncs nowPlayingIndex to whichever disc the controller reports as playing, in
                // case the inventory was rearranged.
                if (controller.isSongPlaying(player, item)) {
                    nowPlayingIndex = playlistIndex;
                }
                ArsMusique.LOGGER.info("add item to playlist: {}", item);
                playlist.add(menuItem(inventorySlot, playlistIndex, item));
            }
        }

        // Slot order is control, repeat, songs from offset +2 down to -2, then shuffle. One or two
        // discs show only the centre song, three or four show three, and five or more show five.
        // An empty playlist yields no slots at all, not even controls.
        var radialMenuSlots = new ArrayList<RadialMenuSlot<MusicDiscMenuItem>>();

        if (!playlist.isEmpty()) {
            radialMenuSlots.add(menuSlotForSkipStopReset());

            radialMenuSlots.add(menuSlotForRepeat(repeatState, menuItemControls(
                EffectRotate.INSTANCE.glyphItem.getDefaultInstance(),
                "ars_musique.bards_bandeau.controls.repeat_" + repeatState.toString().toLowerCase(),
                (i, p, h, m) -> incrementRepeatState()
            )));

            if (playlist.size() > 4) {
                radialMenuSlots.add(menuSlotWithEffectsIcons(playlist.get(getPlaylistIndexWithOffset(nowShowingIndex, 2))));
            }
            if (playlist.size() > 2) {
                radialMenuSlots.add(menuSlotWithEffectsIcons(playlist.get(getPlaylistIndexWithOffset(nowShowingIndex, 1))));
            }
            radialMenuSlots.add(menuSlotWithEffectsIcons(playlist.get(getPlaylistIndexWithOffset(nowShowingIndex, 0))));
            if (playlist.size() > 2) {
                radialMenuSlots.add(menuSlotWithEffectsIcons(playlist.get(getPlaylistIndexWithOffset(nowShowingIndex, -1))));
            }
            if (playlist.size() > 4) {
                radialMenuSlots.add(menuSlotWithEffectsIcons(playlist.get(getPlaylistIndexWithOffset(nowShowingIndex, -2))));
            }

            // A deny scroll overlays the shuffle button while shuffle is on.
            radialMenuSlots.add(menuSlotWithDenyScroll(isShuffling(), menuItemControls(
                AugmentFortune.INSTANCE.glyphItem.getDefaultInstance(),
                "ars_musique.bards_bandeau.controls.shuffle",
                (i, p, h, m) -> setShuffling(!isShuffling())
            )));
        }

        return radialMenuSlots;
    }

    /**
     * Returns to plain playback: repeat off, shuffle off, music stopped and pause cleared.
     */
    public void resetForPlayer(Player player) {
        repeatState = RepeatState.NONE;
        setShuffling(false);
        stopSongsForPlayer(player);
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
        // Stopping clears the effect key, so no song's effect stays active.
        if (!this.isPlaying) {
            effectKey = "";
        }
    }

    public void setNowPlaying(boolean isPlaying, MusicDiscMenuItem menuItem) {
        // The key is set before setIsPlaying, so setNowPlaying(false, …) still ends with an empty
        // key.
        this.effectKey = menuItem.effectKey();
        this.isPaused = false;
        this.setIsPlaying(isPlaying);
        if (menuItem.playlistIndex() != -1) {
            // The visible window follows the newly played song.
            nowPlayingIndex = nowShowingIndex = menuItem.playlistIndex();
        }
        // An empty description, such as the one componentFromItem returns after an error, shows no
        // now-playing overlay.
        if (!menuItem.description().equals(Component.empty())) {
            Minecraft.getInstance().gui.setNowPlaying(menuItem.description());
        }
    }

    public void setShuffling(boolean isShuffling) {
        this.isShuffling = isShuffling;
        // From ONE, incrementRepeatState yields ALL, which keeps shuffle and repeat-one exclusive.
        if (this.isShuffling && repeatState.equals(BardsJukeboxClient.RepeatState.ONE)) {
            incrementRepeatState();
        }
    }

    public void pauseSongsForPlayer(Player player) {
        // Sets isPaused so nextSong will not start another song. stopSongsForPlayer differs only
        // in clearing that flag.
        this.isPaused = true;
        this.setIsPlaying(false);
        controller.stopSongsForPlayer(player);
    }

    public void stopSongsForPlayer(Player player) {
        this.isPaused = false;
        this.setIsPlaying(false);
        controller.stopSongsForPlayer(player);
    }

    public void updateIsPlaying() {
        // Once the controller reports the song finished, playing becomes false and the effect key
        // is cleared. With repeat on and no pause, nextSong then returns a song.
        setIsPlaying(!controller.currentSongHasFinished());
    }
}
