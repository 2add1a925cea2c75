package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import dev.f1337.ars_musique.common.items.BardsBandeau;
import dev.f1337.ars_musique.lib.BardsJukeboxClient;
import dev.f1337.ars_musique.registry.ModItems;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class JukeboxTest extends HostTest {
    /**
     * Full item ids as typed into "put" commands.
     */
    private static final String DAWN = "ars_musique:music_disc_dawn", TEA = "ars_musique:music_disc_tea_time", DREAM = "ars_musique:music_disc_ok_to_dream";

    @BeforeAll
    static void load() throws Exception { boot(); }

    private static BardsJukeboxClient jukebox() { return BardsJukeboxClient.getJukeboxClientForPlayer(host.clientPlayer); }

    @Test
    void theRadialKeyShowsThePlaylistOrSaysThereIsNoDisc() throws Exception {
        wear();
        String shown = run("key radial", "show");
        // A worn bandeau with no discs opens no screen and reports it in chat.
        assertTrue(shown.contains("screen: none") && shown.contains("chat: No music discs found in inventory."), shown);

        wear(DAWN, TEA, DREAM, "ars_musique:music_disc_port_columbus", "ars_musique:music_disc_i_dont_relate_to_sadness", "ars_musique:music_disc_the_morning_after");
        // The first radial key press after loading reads the worn bandeau, before its menu ever sent the contents.
        Field inventory = BardsBandeau.class.getDeclaredField("inventory");
        inventory.setAccessible(true);
        // The item is one shared instance, so this clears the cached inventory for every bandeau
        // in the host.
        inventory.set(ModItems.BARDS_BANDEAU.get(), null);
        shown = run("key radial", "show");
        // Six discs are worn but only five fit between repeat (slot 1) and shuffle (slot 7), so
        // slot 8 must not appear.
        String[] expected = {"slot 0: Select a music disc to play.", "slot 1: Repeat: Off", "slot 2: f1337 - OK To Dream", "slot 3: f1337 - Tea Time",
                "slot 4: f1337 - Dawn", "slot 5: f1337 - The Morning After", "slot 6: f1337 - I Don't Relate To Sadness", "slot 7: Shuffle"};
        int at = 0;
        for (String line : expected) assertTrue((at = shown.indexOf(line, at)) >= 0, line + " in " + shown);
        // Dawn's fire resistance icon is drawn beside its entry.
        assertTrue(shown.contains("sprite minecraft:mob_effect/fire_resistance"), shown);
        assertFalse(shown.contains("slot 8"), shown);
    }

    @Test
    void selectingADiscPlaysItAndGivesItsEffectsWithinTheRadius() {
        wear(DAWN, TEA, DREAM);
        run("spawn zombie", "spawn player");
        // Placed at x 20, beyond the default 8-block radius, to show that range limits the
        // effects.
        Zombie far = new Zombie(host.serverLevel);
        far.setPos(20, 64, 0);
        host.serverLevel.addFreshEntity(far);

        String shown = run("key radial", "select 3", "show");
        assertTrue(shown.contains("sound: ars_musique:dawn (bound to player)"), shown);
        assertTrue(shown.contains("now playing: f1337 - Dawn"), shown);
        // Fire resistance with 200 ticks, the full effect length.
        assertTrue(shown.contains("entity: player #" + host.serverPlayer.getId() + " effects [minecraft:fire_resistance 200]"), shown);
        // Both the wearer and the spawned player get the effect.
        assertEquals(2, host.serverLevel.entities().stream().filter(e -> e.toString().startsWith("player") && shown.contains(e + " effects [minecraft:fire_resistance 200]")).count());
        // The nearby zombie gets both debuffs for 200 ticks.
        assertTrue(shown.contains("effects [minecraft:weakness 200, minecraft:slowness 200]"), shown);
        assertTrue(far.getActiveEffects().isEmpty());
    }

    @Test
    void whileWornTheSongsEffectIsRenewedAndRepeatStartsTheNextDisc() {
        wear(DAWN, TEA);
        // "select 1" sets repeat to one, and "select 2" plays Dawn, the first disc.
        run("key radial", "select 1", "key radial", "select 2");
        assertTrue(jukebox().isRepeating());
        run("tick 200");
        // After 200 ticks the effect is back at 200, renewed by the resend.
        assertEquals(200, host.serverPlayer.getEffect(MobEffects.FIRE_RESISTANCE).getDuration());

        // Dawn lasts 148 s (2960 ticks); curioTick notices within a second that it has finished.
        String shown = run("tick 2760", "show");
        assertTrue(shown.contains("sound: ars_musique:dawn"), shown);
        // Repeat-one plays the same disc again; repeat-all goes on to the next one.
        shown = run("tick 20", "show");
        assertTrue(shown.contains("sound: ars_musique:dawn") && !shown.contains("tea_time"), shown);
        // "select 1" moves repeat on to all. 2980 ticks is Dawn's 2960 plus 20, after which Tea
        // Time starts.
        shown = run("key radial", "select 1", "tick 2980", "show");
        assertTrue(shown.contains("now playing: f1337 - Tea Time") && shown.contains("sound: ars_musique:tea_time"), shown);

        // Taking the playing disc out: the next song wraps into the smaller playlist; with none left, nothing plays.
        run("key b");
        // Quick-moving slot 1 takes Tea Time out into the player's inventory.
        host.serverPlayer.containerMenu.quickMoveStack(host.serverPlayer, 1);
        run("close", "key radial", "tick 5280");
        assertEquals("f1337 - Dawn", Minecraft.getInstance().gui.nowPlaying().getString());
        // Closes the radial screen that was left open.
        Minecraft.getInstance().setScreen(null);
        run("key b");
        // Slot 0 holds Dawn, the last disc left.
        host.serverPlayer.containerMenu.quickMoveStack(host.serverPlayer, 0);
        run("close", "key radial", "tick 2980");
        assertFalse(jukebox().isPlaying());
    }

    @Test
    void controlRules() {
        BardsJukeboxClient jukebox = jukebox();
        // Repeat cycles off, one, all; repeat-one and shuffle exclude each other.
        jukebox.setShuffling(true);
        // Turning repeat on, to one, switches shuffle off.
        jukebox.incrementRepeatState();
        assertTrue(jukebox.isRepeating());
        assertFalse(jukebox.isShuffling());
        jukebox.setShuffling(true);
        // Repeat all allows shuffle.
        assertTrue(jukebox.isRepeating() && jukebox.isShuffling());
        jukebox.incrementRepeatState();
        // A third step turns repeat off.
        assertFalse(jukebox.isRepeating());

        // Skip with shuffle over three discs plays another one.
        wear(DAWN, TEA, DREAM);
        // A fixed seed makes the shuffled choice the same on every run.
        ArsMusique.RANDOM.setSeed(7);
        // With three discs, slot 3 is Dawn, slot 5 is shuffle and slot 0 skips.
        run("key radial", "select 3", "key radial", "select 5", "key radial", "select 0");
        assertNotEquals("f1337 - Dawn", Minecraft.getInstance().gui.nowPlaying().getString());
        assertTrue(jukebox().isPlaying());

        // Selecting the playing disc pauses it; reset then puts repeat and shuffle back.
        run("key radial", "select 3");
        assertFalse(jukebox().isPlaying());
        run("key radial", "select 0");
        assertFalse(jukebox().isShuffling() || jukebox().isRepeating());

        // Paused, the song's end does not start the next one.
        run("key radial", "select 1", "key radial", "select 3", "key radial", "select 3", "tick 4000");
        assertTrue(jukebox().isRepeating());
        assertFalse(jukebox().isPlaying());
        assertTrue(Minecraft.getInstance().getSoundManager().playing().isEmpty());

        // The scroll wheel moves the shown discs from the last one played (Tea Time) and wraps both ways.
        String shown = run("key radial", "scroll -1", "scroll -1", "show");
        assertTrue(shown.contains("slot 3: f1337 - OK To Dream"), shown);
        shown = run("scroll 1", "show");
        assertTrue(shown.contains("slot 3: f1337 - Dawn"), shown);
    }
}
