/*
 * Boots the mod once for the whole class and then checks the music discs and the creative tab.
 * Each disc must resolve to a jukebox song whose sound event is named after the disc and must
 * stack to one. Dawn's length and display name are checked on their own. The tab must list twelve
 * items, with the bandeau first and Dawn last.
 */
package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import dev.f1337.ars_musique.lib.BardsJukeboxSong;
import dev.f1337.ars_musique.registry.ModItems;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RegistriesTest extends HostTest {
    @BeforeAll
    static void load() throws Exception { boot(); }

    @Test
    void eachDiscPlaysItsOwnSongAndTheTabShowsTheItems() {
        var discs = List.of(ModItems.RADIO_TRANSMISSION, ModItems.WRITTEN_ON_THE_BODY, ModItems.OK_TO_DREAM, ModItems.LOVE_IS_THE_FUNCTION_OF_DEATH,
                ModItems.I_DONT_RELATE_TO_SADNESS, ModItems.PORT_COLUMBUS, ModItems.PRAYER_FOR_THE_LIVING, ModItems.TEA_TIME,
                ModItems.YOU_TEACH_ME_THE_FINE_ART_OF_DYING, ModItems.THE_MORNING_AFTER, ModItems.DAWN);
        for (var disc : discs) {
            JukeboxSong song = BardsJukeboxSong.songFromPlayerItem(host.clientPlayer.registryAccess(), new ItemStack(disc));
            // The expected sound id is the disc's registry path with the music_disc_ prefix
            // removed; for example, music_disc_dawn must map to ars_musique:dawn.
            assertEquals("ars_musique:" + disc.getRegistryName().replace("music_disc_", ""), BardsJukeboxSong.soundEventFromSong(song).getLocation().toString());
            assertEquals(1, disc.get().getDefaultInstance().getMaxStackSize());
        }
        // This call passes null registry access instead of the client player's, so the test
        // requires that the Dawn lookup works without one.
        JukeboxSong dawn = BardsJukeboxSong.songFromPlayerItem(null, new ItemStack(ModItems.DAWN));
        // The song length is 148 seconds at 20 ticks per second, which gives 2960 ticks.
        assertEquals(148 * 20, dawn.lengthInTicks());
        assertEquals("f1337 - Dawn", BardsJukeboxSong.componentFromItem(new ItemStack(ModItems.DAWN)).getString());

        var tab = ModItems.CREATIVE_TAB.get();
        assertEquals("Ars Musique", tab.getDisplayName().getString());
        var shown = tab.getDisplayItems().stream().map(stack -> stack.getItem().toString()).toList();
        // Twelve shown items means the eleven discs plus the bandeau, which matches the twelve
        // items that LoadTest counts in the namespace.
        assertEquals(12, shown.size());
        assertEquals("ars_musique:bards_bandeau", shown.get(0));
        assertEquals("ars_musique:music_disc_dawn", shown.get(11));
    }
}
