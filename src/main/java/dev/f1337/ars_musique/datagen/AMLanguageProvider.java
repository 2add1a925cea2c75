/*
 * Builds the English language file as a set of translation key and text pairs. addTranslations
 * adds the general keys first and then calls two helpers. One helper covers the Bard's Bandeau
 * messages, controls, guide page, tooltips and keybinding. The other covers the music disc guide
 * page, search keywords, item names and song titles. Each key must match the key the runtime code
 * or generated data looks up, or the raw key is shown in game.
 */
package dev.f1337.ars_musique.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class AMLanguageProvider extends LanguageProvider {
    /**
     * The locale picks which language file is produced. Datagen passes en_us here.
     */
    public AMLanguageProvider(PackOutput output, String modid, String locale) {
        super(output, modid, locale);
    }

    @Override
    protected void addTranslations() {
        // These keys cover the mod's creative tab title, its keybinding category and a networking
        // error message.
        add("ars_musique.networking.fdt", "FDT Error");
        add("itemGroup.ars_musique", "Ars Musique");
        add("key.category.ars_musique.general", "Ars Musique");
        addBardsBandeauTranslations();
        addMusicDiscTranslations();
    }

    protected void addBardsBandeauTranslations() {
        add("ars_musique.bards_bandeau.no_discs", "No music discs found in inventory.");
        add("ars_musique.bards_bandeau.not_equipped", "Bard's Bandeau is not equipped.");

        // The controls keys give the labels for the playback screen. There is one key for each
        // repeat mode (all, off and one), plus pause, shuffle, skip and reset.
        add("ars_musique.bards_bandeau.controls.help", "Select a music disc to play.");
        add("ars_musique.bards_bandeau.controls.pause", "Pause");
        // %s is a format placeholder that gets an argument from the caller when the text is shown.
        // It is not filled in at data generation time.
        add("ars_musique.bards_bandeau.controls.pause_song", "Pause: %s");
        add("ars_musique.bards_bandeau.controls.repeat_all", "Repeat: All");
        add("ars_musique.bards_bandeau.controls.repeat_none", "Repeat: Off");
        add("ars_musique.bards_bandeau.controls.repeat_one", "Repeat: One");
        add("ars_musique.bards_bandeau.controls.reset", "Reset Repeat & Shuffle");
        add("ars_musique.bards_bandeau.controls.shuffle", "Shuffle");
        add("ars_musique.bards_bandeau.controls.skip", "Skip");

        // The string is split over two literals joined with +, and the result is one translation
        // value.
        add("ars_musique.page.bards_bandeau", "Allows the wearer to play music discs from its inventory. " +
                "Music played applies positive effects to nearby players, and negative effects to nearby monsters."
        );

        // Each tooltip takes one %s argument, filled in at display time. Both texts say it is the
        // key to press.
        add("ars_musique.tooltip.bards_bandeau", "Press %s to open the playback controls.");
        add("ars_musique.tooltip.bandeau_inventory", "Press %s to open the inventory.");

        add("item.ars_musique.bards_bandeau", "Bard's Bandeau");
        add("key.ars_musique.head_curio_inventory_hotkey", "[Musique] Open Bard's Bandeau inventory");
    }

    protected void addMusicDiscTranslations() {
        add("ars_musique.page.music_discs.title", "Music Discs");
        add("ars_musique.page.music_discs", "Craft music discs using the Enchanting Apparatus.");

        // The keyword entries are single words, including both the disc and disk spellings.
        add("ars_musique.keyword.bards_bandeau.disc", "disc");
        add("ars_musique.keyword.bards_bandeau.disk", "disk");
        add("ars_musique.keyword.bards_bandeau.juke", "juke");
        add("ars_musique.keyword.bards_bandeau.music", "music");

        // All eleven disc items share the display name Music Disc. Each song's own title comes
        // from the jukebox_song keys below.
        add("item.ars_musique.music_disc_radio_transmission", "Music Disc");
        add("item.ars_musique.music_disc_written_on_the_body", "Music Disc");
        add("item.ars_musique.music_disc_ok_to_dream", "Music Disc");
        add("item.ars_musique.music_disc_love_is_the_function_of_death", "Music Disc");
        add("item.ars_musique.music_disc_i_dont_relate_to_sadness", "Music Disc");
        add("item.ars_musique.music_disc_port_columbus", "Music Disc");
        add("item.ars_musique.music_disc_prayer_for_the_living", "Music Disc");
        add("item.ars_musique.music_disc_tea_time", "Music Disc");
        add("item.ars_musique.music_disc_you_teach_me_the_fine_art_of_dying", "Music Disc");
        add("item.ars_musique.music_disc_the_morning_after", "Music Disc");
        add("item.ars_musique.music_disc_dawn", "Music Disc");

        // These keys must equal the description ids that MusicProvider builds with
        // Util.makeDescriptionId("jukebox_song", location). For example, ars_musique:dawn becomes
        // jukebox_song.ars_musique.dawn.
        add("jukebox_song.ars_musique.radio_transmission", "f1337 - Radio Transmission");
        add("jukebox_song.ars_musique.written_on_the_body", "f1337 - Written On The Body");
        add("jukebox_song.ars_musique.ok_to_dream", "f1337 - OK To Dream");
        add("jukebox_song.ars_musique.love_is_the_function_of_death","f1337 - Love Is The Function Of Death");
        add("jukebox_song.ars_musique.i_dont_relate_to_sadness","f1337 - I Don't Relate To Sadness");
        add("jukebox_song.ars_musique.port_columbus","f1337 - Port Columbus");
        add("jukebox_song.ars_musique.prayer_for_the_living","f1337 - Prayer For The Living");
        add("jukebox_song.ars_musique.tea_time","f1337 - Tea Time");
        add("jukebox_song.ars_musique.you_teach_me_the_fine_art_of_dying","f1337 - You Teach Me The Fine Art Of Dying");
        add("jukebox_song.ars_musique.the_morning_after","f1337 - The Morning After");
        add("jukebox_song.ars_musique.dawn","f1337 - Dawn");
    }
}
