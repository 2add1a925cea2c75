/*
 * Maps a disc's item id to the mob effects its song grants, and applies them on the server around
 * a wearer. applyEffects gets the list from getEffectsFromSong and stops early when it is empty.
 * Otherwise it makes one box, the wearer's bounding box grown by the configured radius, and
 * queries it twice: first for players, who get the song's effects, then for living entities, of
 * which only monsters are weakened and slowed. Every instance lasts EFFECT_LENGTH_IN_TICKS.
 */
package dev.f1337.ars_musique.lib;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.compatibility.ArsElementalCompatibility;
import dev.f1337.ars_musique.setup.config.Config;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class BardsBandeauBuffs {
    /**
     * Each case label joins this prefix to a disc name to form the full item id. Switch labels
     * must be compile-time constants, so both parts have to stay constants.
     */
    private static final String DISC = ArsMusique.MODID + ":";

    /**
     * The effects a song gives nearby players, keyed by the disc's item id; any other disc gives
     * none.
     */
    public static List<Holder<MobEffect>> getEffectsFromSong(String songId) {
        // A String switch compares with equals and throws NullPointerException on a null key, so
        // callers must pass a non-null id.
        return switch (songId) {
            case DISC + ItemNames.MUSIC_DISC_RADIO_TRANSMISSION -> List.of(MobEffects.MOVEMENT_SPEED);
            case DISC + ItemNames.MUSIC_DISC_WRITTEN_ON_THE_BODY -> List.of(MobEffects.ABSORPTION);
            case DISC + ItemNames.MUSIC_DISC_OK_TO_DREAM -> List.of(MobEffects.NIGHT_VISION);
            // This is worked out on every call, so the answer follows the current compatibility
            // state: Rage while Ars Elemental counts as loaded, Strength otherwise, as
            // CompatibilityTest checks.
            case DISC + ItemNames.MUSIC_DISC_LOVE_IS_THE_FUNCTION_OF_DEATH -> List.of(ArsElementalCompatibility.getEffectRageOrDefault(MobEffects.DAMAGE_BOOST));
            case DISC + ItemNames.MUSIC_DISC_I_DONT_RELATE_TO_SADNESS -> List.of(MobEffects.LUCK);
            case DISC + ItemNames.MUSIC_DISC_PORT_COLUMBUS -> List.of(MobEffects.WATER_BREATHING);
            case DISC + ItemNames.MUSIC_DISC_PRAYER_FOR_THE_LIVING -> List.of(MobEffects.REGENERATION);
            case DISC + ItemNames.MUSIC_DISC_TEA_TIME -> List.of(MobEffects.SATURATION);
            case DISC + ItemNames.MUSIC_DISC_YOU_TEACH_ME_THE_FINE_ART_OF_DYING -> List.of(MobEffects.DAMAGE_RESISTANCE);
            case DISC + ItemNames.MUSIC_DISC_THE_MORNING_AFTER -> List.of(MobEffects.HEALTH_BOOST);
            case DISC + ItemNames.MUSIC_DISC_DAWN -> List.of(MobEffects.FIRE_RESISTANCE);
            // Any other id, the empty key included, gets an immutable empty list, which
            // applyEffects treats as nothing to do.
            default -> List.of();
        };
    }

    /**
     * Server side: every player within the configured radius of the wearer (the wearer too) gets
     * the song's effects, and every monster there is weakened and slowed.
     */
    public static void applyEffects(LivingEntity wearer, String effectKey) {
        var effects = getEffectsFromSong(effectKey);
        // Returning here also spares nearby monsters, so an unknown song debuffs nothing.
        if (effects.isEmpty()) {
            return;
        }
        var level = wearer.level();
        // inflate grows the box by the radius on every side. With the default 8, a zombie 20
        // blocks away stays unaffected, as JukeboxTest checks.
        AABB area = wearer.getBoundingBox().inflate(Config.EFFECT_RADIUS.get());

        // A wearer that is a player lies inside its own box, so it receives the effects too.
        for (Player player : level.getEntitiesOfClass(Player.class, area)) {
            // Each instance lasts 200 ticks, which is 10 seconds at the normal 20 ticks per
            // second.
            effects.forEach(effect -> player.addEffect(new MobEffectInstance(effect, BardsBandeauEffectsConfig.EFFECT_LENGTH_IN_TICKS)));
        }
        // This is a second query over the same box, filtered by the Enemy marker, so players are
        // never debuffed.
        for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class, area)) {
            if (entity instanceof Enemy) {
                entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, BardsBandeauEffectsConfig.EFFECT_LENGTH_IN_TICKS));
                entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, BardsBandeauEffectsConfig.EFFECT_LENGTH_IN_TICKS));
            }
        }
    }
}
