// Plain stand-in for Ars Nouveau's EffectExchange.
package com.hollingsworth.arsnouveau.common.spell.effect;
public class EffectExchange extends com.hollingsworth.arsnouveau.api.spell.AbstractSpellPart {
    public static final EffectExchange INSTANCE = new EffectExchange();
    private EffectExchange() { super("exchange"); }
}
