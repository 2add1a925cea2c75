/*
 * Runs the init of both compatibility classes against the current mod list. Until it runs, their
 * isLoaded() checks return false because the flags default to false.
 */
package dev.f1337.ars_musique.compatibility;

import net.neoforged.fml.ModList;

public class Compatibilities {

    public static void check() {
        ModList modList = ModList.get();

        ArsElementalCompatibility.init(modList);
        EtchedCompatibility.init(modList);
    }
}
