// Plain stand-in for Ars Nouveau's EffectReset.
package com.hollingsworth.arsnouveau.common.spell.effect;
public class EffectReset extends com.hollingsworth.arsnouveau.api.spell.AbstractSpellPart {
    public static final EffectReset INSTANCE = new EffectReset();
    private EffectReset() { super("reset"); }
}
