package dev.f1337.ars_musique.client.gui.radial_menu;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

/**
 * Secondary icon showing one effect of a song; it has no item stack, so its effect sprite is drawn.
 */
public class EffectsMenuItem extends MusicDiscMenuItem {
    private final Holder<MobEffect> effect;

    /**
     * No item stack is set here; the icon is drawn from the effect holder.
     */
    public EffectsMenuItem(Holder<MobEffect> effect) {
        this.effect = effect;
    }

    public Holder<MobEffect> effect() { return this.effect; }
}
