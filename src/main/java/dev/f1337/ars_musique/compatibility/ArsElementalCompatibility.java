/*
 * Optional bridge to Ars Elemental. init records whether the mod is present and, if so, its
 * version. isLoaded() is true only when the mod is present at or above minVersion. Otherwise, the
 * rage effect falls back to the caller's value and the focus lookup returns an empty string.
 */
package dev.f1337.ars_musique.compatibility;

import com.alexthw.sauce.api.item.ISchoolFocus;
import com.alexthw.sauce.registry.ModRegistry;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.fml.ModList;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public class ArsElementalCompatibility implements IAmCompatible {
    public static final String MODID = "ars_elemental";

    public static boolean isLoaded = false;
    public static final DefaultArtifactVersion minVersion = new DefaultArtifactVersion("0.7.8.6");
    public static DefaultArtifactVersion version;

    public static Holder<MobEffect> getEffectRageOrDefault(Holder<MobEffect> fallback) {
        // For example, with the mod at an older version, isLoaded() is false and the given
        // fallback effect is returned.
        return isLoaded() ?  ModRegistry.RAGE : fallback;
    }

    public static String getFocus(LivingEntity livingEntity) {
        if (!isLoaded()) return "";
        // Only server-side players are checked for a focus. Other entities, and players with no
        // focus, give an empty string.
        if (livingEntity instanceof ServerPlayer player) {
            ISchoolFocus focus = ISchoolFocus.getFirstFocus(player);
            if (focus != null) {
                return focus.toString();
            }
        }
        return "";
    }

    public static void init(ModList modList) {
        isLoaded = modList.isLoaded(MODID);
        if (isLoaded) {
            // version is set only when the mod is present, so it stays null otherwise.
            version = new DefaultArtifactVersion(modList.getModFileById(MODID).versionString());
        }
    }

    public static boolean isLoaded() {
        return isLoaded && version.compareTo(minVersion) >= 0;
    }
}
