/*
 * Boots the host with Etched and Ars Elemental at 0.8.0, then switches which versions appear
 * loaded through ModList.setLoaded followed by Compatibilities.check. The first test puts an
 * Etched record in the bandeau and checks the path it takes: it shows under its title in the
 * radial menu, plays through Etched's SoundTracker bound to the client player, clears when it
 * finishes, restarts under repeat, and stops when selected again. The second test checks that
 * versions one step below the minimums turn both mods off, and that the minimums turn them on.
 */
package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import com.alexthw.sauce.registry.ModRegistry;

import dev.f1337.ars_musique.compatibility.ArsElementalCompatibility;
import dev.f1337.ars_musique.compatibility.Compatibilities;
import dev.f1337.ars_musique.compatibility.EtchedCompatibility;
import dev.f1337.ars_musique.lib.BardsBandeauBuffs;
import dev.f1337.ars_musique.lib.BardsJukeboxClient;

import gg.moonflower.etched.api.sound.SoundTracker;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.fml.ModList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CompatibilityTest extends HostTest {
    /**
     * The radial menu shows the text after the item id as the record's title, as asserted below.
     */
    private static final String RECORD = "etched:etched_music_disc My Song";
    private static final String LOVE = "ars_musique:music_disc_love_is_the_function_of_death";

    @BeforeAll
    static void load() throws Exception { boot("etched=0.8.0", "ars_elemental=0.8.0"); }

    /**
     * check must run after setLoaded, so that the compatibility flags are recomputed from the new
     * list.
     */
    private static void loaded(String etched, String arsElemental) {
        ModList.setLoaded(Map.of("etched", etched, "ars_elemental", arsElemental));
        Compatibilities.check();
    }

    @Test
    void anEtchedRecordPlaysThroughEtchedAndHandsBackWhenItEnds() {
        loaded("0.8.0", "0.8.0");
        wear(RECORD);
        String shown = run("key radial", "show");
        assertTrue(shown.contains("slot 2: My Song"), shown);
        // Selecting slot 1 switches repeat on before slot 2 starts the record, which is what makes
        // it restart after finishing.
        shown = run("select 1", "key radial", "select 2", "show");
        assertTrue(shown.contains("now playing: My Song") && shown.contains("sound: etched:record/my_song"), shown);
        int player = host.clientPlayer.getId();
        assertNotNull(SoundTracker.getEntitySound(player));

        run("finish");
        assertNull(SoundTracker.getEntitySound(player));
        assertFalse(run("show").contains("sound: etched"));
        // Repeat goes on once curioTick sees the record has ended.
        assertTrue(run("tick 20", "show").contains("sound: etched:record/my_song"));

        // Selecting the playing record again stops it, so both the tracked sound and the sound
        // manager end up empty.
        run("key radial", "select 2");
        assertNull(SoundTracker.getEntitySound(player));
        assertTrue(Minecraft.getInstance().getSoundManager().playing().isEmpty());
    }

    @Test
    void optionalModsAreUsedFromTheirMinimumVersionsOnly() {
        loaded("0.7.9.154", "0.7.8.5");
        assertFalse(EtchedCompatibility.isLoaded() || ArsElementalCompatibility.isLoaded());
        wear(RECORD);
        // The record still takes a slot but gets no title, and selecting it plays nothing.
        assertTrue(run("key radial", "show").contains("slot 2: "));
        assertFalse(run("select 2", "show").contains("sound: etched"));
        assertFalse(BardsJukeboxClient.getJukeboxClientForPlayer(host.clientPlayer).isPlaying());
        assertEquals(List.of(MobEffects.DAMAGE_BOOST), BardsBandeauBuffs.getEffectsFromSong(LOVE));
        run("give ars_elemental:fire_focus");
        assertEquals("", ArsElementalCompatibility.getFocus(host.serverPlayer));

        loaded("0.7.9.155", "0.7.8.6");
        assertTrue(EtchedCompatibility.isLoaded());
        assertEquals(List.of(ModRegistry.RAGE), BardsBandeauBuffs.getEffectsFromSong(LOVE));
        host.newWorld();
        run("give ars_elemental:fire_focus");
        assertEquals("ars_elemental:fire_focus", ArsElementalCompatibility.getFocus(host.serverPlayer));
        // The client player's focus reads as empty, so the focus is only found on the server side.
        assertEquals("", ArsElementalCompatibility.getFocus(host.clientPlayer));

        // An empty list followed by a new check turns both mods off again.
        ModList.setLoaded(Map.of());
        Compatibilities.check();
        assertFalse(EtchedCompatibility.isLoaded() || ArsElementalCompatibility.isLoaded());
    }
}
