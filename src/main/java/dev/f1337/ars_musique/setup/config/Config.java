package dev.f1337.ars_musique.setup.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    public static final ModConfigSpec SERVER_CONFIG;
    /**
     * Blocks around the bandeau's wearer in which players get the song's effects and monsters are
     * weakened and slowed.
     */
    public static final ModConfigSpec.IntValue EFFECT_RADIUS;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        EFFECT_RADIUS = builder
                .comment("Radius in blocks around the Bard's Bandeau wearer that the music's effects reach.")
                .defineInRange("effect_radius", 8, 1, 64);
        // Build only after every value is defined; values defined later would not be part of the
        // spec.
        SERVER_CONFIG = builder.build();
    }
}
