/*
 * Holds the string identifiers for the bandeau item, the music disc items and their sound events.
 * Each disc id is its matching sound id with the prefix music_disc_, so the two groups pair up one
 * to one.
 */
package dev.f1337.ars_musique.lib;

public class ItemNames {
    /**
     * Identifier for the bandeau item, kept separate from the disc ids below.
     */
    public static final String BARDS_BANDEAU = "bards_bandeau";
    public static final String MUSIC_DISC_RADIO_TRANSMISSION = "music_disc_radio_transmission";
    public static final String MUSIC_DISC_WRITTEN_ON_THE_BODY = "music_disc_written_on_the_body";
    public static final String MUSIC_DISC_OK_TO_DREAM = "music_disc_ok_to_dream";
    public static final String MUSIC_DISC_LOVE_IS_THE_FUNCTION_OF_DEATH = "music_disc_love_is_the_function_of_death";
    public static final String MUSIC_DISC_I_DONT_RELATE_TO_SADNESS = "music_disc_i_dont_relate_to_sadness";
    public static final String MUSIC_DISC_PORT_COLUMBUS = "music_disc_port_columbus";
    public static final String MUSIC_DISC_PRAYER_FOR_THE_LIVING = "music_disc_prayer_for_the_living";
    public static final String MUSIC_DISC_TEA_TIME = "music_disc_tea_time";
    public static final String MUSIC_DISC_YOU_TEACH_ME_THE_FINE_ART_OF_DYING = "music_disc_you_teach_me_the_fine_art_of_dying";
    public static final String MUSIC_DISC_THE_MORNING_AFTER = "music_disc_the_morning_after";
    public static final String MUSIC_DISC_DAWN = "music_disc_dawn";

    /**
     * Sound event names, one per disc above, following the same order.
     */
    public static final String SOUND_RADIO_TRANSMISSION = "radio_transmission";
    public static final String SOUND_WRITTEN_ON_THE_BODY = "written_on_the_body";
    public static final String SOUND_OK_TO_DREAM = "ok_to_dream";
    public static final String SOUND_LOVE_IS_THE_FUNCTION_OF_DEATH = "love_is_the_function_of_death";
    public static final String SOUND_I_DONT_RELATE_TO_SADNESS = "i_dont_relate_to_sadness";
    public static final String SOUND_PORT_COLUMBUS = "port_columbus";
    public static final String SOUND_PRAYER_FOR_THE_LIVING = "prayer_for_the_living";
    public static final String SOUND_TEA_TIME = "tea_time";
    public static final String SOUND_YOU_TEACH_ME_THE_FINE_ART_OF_DYING = "you_teach_me_the_fine_art_of_dying";
    public static final String SOUND_THE_MORNING_AFTER = "the_morning_after";
    public static final String SOUND_DAWN = "dawn";
}
