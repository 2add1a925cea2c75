// Plain stand-in for Ars Nouveau's EffectDelay.
package com.hollingsworth.arsnouveau.common.spell.effect;
public class EffectDelay extends com.hollingsworth.arsnouveau.api.spell.AbstractSpellPart {
    public static final EffectDelay INSTANCE = new EffectDelay();
    private EffectDelay() { super("delay"); }
}
