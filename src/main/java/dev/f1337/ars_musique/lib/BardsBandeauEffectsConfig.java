package dev.f1337.ars_musique.lib;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

public class BardsBandeauEffectsConfig {
    /**
     * How long each effect lasts, and how often the wearer's client resends the song's effect key.
     */
    public static final int EFFECT_LENGTH_IN_TICKS = 200;

    /**
     * True only for the local player on the client side; the level is checked first, so the
     * server never touches the client-only Minecraft class.
     */
    public static boolean isClient(LivingEntity entity) {
        // A null entity gives false before any other check.
        return entity != null && entity.level().isClientSide() && entity == Minecraft.getInstance().player;
    }
}
