/*
 * Template of the static members each compatibility class declares. Interface static methods are
 * not inherited, so implementers supply their own same-named statics, and their fields hide these.
 */
package dev.f1337.ars_musique.compatibility;

import net.neoforged.fml.ModList;

import org.apache.maven.artifact.versioning.DefaultArtifactVersion;

public interface IAmCompatible {
    String MODID = "fake";

    boolean isLoaded = false;
    DefaultArtifactVersion minVersion = null;
    DefaultArtifactVersion version = null;

    static void init(ModList modList) {}

    static boolean isLoaded() {
        return false;
    }
}
