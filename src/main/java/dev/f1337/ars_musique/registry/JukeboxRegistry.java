/*
 * Declares resource keys for eleven jukebox songs, each built through ArsMusique.prefix from the
 * same name SoundRegistry uses for its matching sound event.
 */
package dev.f1337.ars_musique.registry;

import dev.f1337.ars_musique.ArsMusique;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.JukeboxSong;

public class JukeboxRegistry {
    /**
     * Creating a key registers nothing; each only names an entry that must exist in the
     * data-driven jukebox song registry for a lookup to succeed.
     */
    public static final ResourceKey<JukeboxSong> RADIO_TRANSMISSION = key("radio_transmission");
    public static final ResourceKey<JukeboxSong> WRITTEN_ON_THE_BODY = key("written_on_the_body");
    public static final ResourceKey<JukeboxSong> OK_TO_DREAM = key("ok_to_dream");
    public static final ResourceKey<JukeboxSong> LOVE_IS_THE_FUNCTION_OF_DEATH = key("love_is_the_function_of_death");
    public static final ResourceKey<JukeboxSong> I_DONT_RELATE_TO_SADNESS = key("i_dont_relate_to_sadness");
    public static final ResourceKey<JukeboxSong> PORT_COLUMBUS = key("port_columbus");
    public static final ResourceKey<JukeboxSong> PRAYER_FOR_THE_LIVING = key("prayer_for_the_living");
    public static final ResourceKey<JukeboxSong> TEA_TIME = key("tea_time");
    public static final ResourceKey<JukeboxSong> YOU_TEACH_ME_THE_FINE_ART_OF_DYING = key("you_teach_me_the_fine_art_of_dying");
    public static final ResourceKey<JukeboxSong> THE_MORNING_AFTER = key("the_morning_after");
    public static final ResourceKey<JukeboxSong> DAWN = key("dawn");

    /**
     * Binding the id to the jukebox song registry keeps this key distinct from a sound event that
     * shares the same id.
     */
    private static ResourceKey<JukeboxSong> key(String name) {
        return ResourceKey.create(Registries.JUKEBOX_SONG, ArsMusique.prefix(name));
    }
}
