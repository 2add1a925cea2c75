// Plain stand-in for Ars Nouveau's EffectRotate.
package com.hollingsworth.arsnouveau.common.spell.effect;
public class EffectRotate extends com.hollingsworth.arsnouveau.api.spell.AbstractSpellPart {
    public static final EffectRotate INSTANCE = new EffectRotate();
    private EffectRotate() { super("rotate"); }
}
