/*
 * Generates the jukebox song registry entries for the mod's data pack. The static
 * RegistrySetBuilder sends the JUKEBOX_SONG bootstrap to bootstrap. That method registers eleven
 * songs through register, each with a sound, a length and a comparator output.
 * DatapackBuiltinEntriesProvider then writes the entries in the ars_musique namespace as JSON.
 */
package dev.f1337.ars_musique.datagen;

import dev.f1337.ars_musique.registry.JukeboxRegistry;
import dev.f1337.ars_musique.registry.SoundRegistry;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.JukeboxSong;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

import org.jetbrains.annotations.NotNull;

public class MusicProvider extends DatapackBuiltinEntriesProvider {
    /**
     * The builder is static, so every MusicProvider instance passes the same builder to its parent
     * constructor.
     */
    private static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.JUKEBOX_SONG, MusicProvider::bootstrap);

    public static void bootstrap(BootstrapContext<JukeboxSong> ctx) {
        // The fourth argument is the song length in seconds and widens from int to JukeboxSong's
        // float. The fifth is the comparator signal while the disc plays, which vanilla limits to
        // 0–15. Here it rises from 1 to 11, one value per song in order.
        register(ctx, JukeboxRegistry.RADIO_TRANSMISSION,               SoundRegistry.RADIO_TRANSMISSION,               29, 1);
        register(ctx, JukeboxRegistry.WRITTEN_ON_THE_BODY,              SoundRegistry.WRITTEN_ON_THE_BODY,              259, 2);
        register(ctx, JukeboxRegistry.OK_TO_DREAM,                      SoundRegistry.OK_TO_DREAM,                      175, 3);
        register(ctx, JukeboxRegistry.LOVE_IS_THE_FUNCTION_OF_DEATH,    SoundRegistry.LOVE_IS_THE_FUNCTION_OF_DEATH,    327, 4);
        register(ctx, JukeboxRegistry.I_DONT_RELATE_TO_SADNESS,         SoundRegistry.I_DONT_RELATE_TO_SADNESS,         569, 5);
        register(ctx, JukeboxRegistry.PORT_COLUMBUS,                    SoundRegistry.PORT_COLUMBUS,                    234, 6);
        register(ctx, JukeboxRegistry.PRAYER_FOR_THE_LIVING,            SoundRegistry.PRAYER_FOR_THE_LIVING,            197, 7);
        register(ctx, JukeboxRegistry.TEA_TIME,                         SoundRegistry.TEA_TIME,                         263, 8);
        register(ctx, JukeboxRegistry.YOU_TEACH_ME_THE_FINE_ART_OF_DYING, SoundRegistry.YOU_TEACH_ME_THE_FINE_ART_OF_DYING, 154, 9);
        register(ctx, JukeboxRegistry.THE_MORNING_AFTER,                SoundRegistry.THE_MORNING_AFTER,                241, 10);
        register(ctx, JukeboxRegistry.DAWN,                             SoundRegistry.DAWN,                             148, 11);
    }

    public static void register(
            BootstrapContext<JukeboxSong> bootstrapContext,
            ResourceKey<JukeboxSong> songResourceKey,
            Holder<SoundEvent> soundEventHolder,
            int songLength,
            int comparatorOutput
    ) {
        // The description id comes from the key's location. For example,
        // ars_musique:radio_transmission gives jukebox_song.ars_musique.radio_transmission, which
        // must match a key in AMLanguageProvider.
        bootstrapContext.register(
                songResourceKey,
                new JukeboxSong(
                        soundEventHolder,
                        Component.translatable(Util.makeDescriptionId("jukebox_song", songResourceKey.location())),
                        songLength,
                        comparatorOutput
        ));
    }

    public MusicProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The namespace set means only entries whose keys are in ars_musique are written.
        super(output, registries, BUILDER, Set.of("ars_musique"));
    }

    @Override
    public @NotNull String getName() {
        return "Ars Musique's Jukebox Data";
    }
}
