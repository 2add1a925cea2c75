/*
 * Resolves the JukeboxSong for a disc ItemStack and derives its sound event and display text.
 * Registry access comes from the given player access, else from the running server on a server
 * thread or server distribution, else from the client level. Lookups give an empty Optional or
 * null when none of these exists. componentFromItem falls back from the song description to
 * EtchedCompatibility and then to the stack's hover name.
 */
package dev.f1337.ars_musique.lib;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.compatibility.EtchedCompatibility;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class BardsJukeboxSong {


    public static Optional<RegistryAccess> getRegistryAccess(RegistryAccess playerAccess) {
        if (playerAccess != null) {
            return Optional.of(playerAccess);
        }

        // Either a server-group thread or a non-client distribution reads from the server. The
        // current server is null when none is running, which yields an empty result.
        if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER || !FMLEnvironment.dist.isClient()) {
            MinecraftServer currentServer = ServerLifecycleHooks.getCurrentServer();

            if (currentServer == null) {
                return Optional.empty();
            } else {
                return Optional.of(currentServer.registryAccess());
            }
        } else {
            var level = Minecraft.getInstance().level;
            // The client level is null outside a world, for example on the title screen.
            if (level == null) {
                return Optional.empty();
            } else {
                return Optional.of(level.registryAccess());
            }
        }
    }

    public static Optional<Holder<JukeboxSong>> holderFromPlayerItem(RegistryAccess playerAccess, ItemStack stack) {
        return getRegistryAccess(playerAccess)
                .flatMap(registryAccess -> JukeboxSong.fromStack(registryAccess, stack));
    }

    /**
     * Keyed on the item's toString, the same id that BardsBandeauBuffs.getEffectsFromSong uses to
     * find a song's effects.
     */
    public static String songIdFromItemStack(ItemStack stack) {
        return stack.getItem().toString();
    }

    /**
     * songHolder must be non-null, because Optional.of throws on null.
     */
    public static Optional<JukeboxSong> songFromHolder(Holder<JukeboxSong> songHolder) {
        return Optional.of(songHolder)
            .flatMap(song -> Optional.of(song.value()));
    }

    /**
     * Returns null rather than an empty Optional when there is no registry access or the stack
     * carries no song.
     */
    public static JukeboxSong songFromPlayerItem(RegistryAccess playerAccess, ItemStack stack) {
        return holderFromPlayerItem(playerAccess, stack)
            .flatMap(BardsJukeboxSong::songFromHolder)
            .orElse(null);
    }

    public static SoundEvent soundEventFromSong(JukeboxSong song) {
        return song.soundEvent().value();
    }

    /**
     * Passing null lets the registry access come from the current side. Any exception is logged
     * and turned into an empty component, so a bad stack cannot break menu building.
     */
    public static Component componentFromItem(ItemStack stack) {
        try {
            final var optionalDescription = holderFromPlayerItem(null, stack)
                .flatMap(BardsJukeboxSong::componentFromHolder);
            if (optionalDescription.isPresent()) {
                return optionalDescription.get();
            }

            var description = EtchedCompatibility.descriptionForRecord(stack);
            // An empty component from the compatibility layer falls back to the stack's display
            // name.
            if (description.equals(Component.empty())) {
                description = stack.getHoverName();
            }

            return description;
        } catch (Exception e) {
            ArsMusique.LOGGER.error("exception inferring description", e);
            return Component.empty();
        }
    }

    public static Optional<Component> componentFromHolder(Holder<JukeboxSong> songHolder) {
        return songFromHolder(songHolder)
            .flatMap(song -> Optional.of(song.description()));
    }

}
