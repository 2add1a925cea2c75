// Plain stand-in for Ars Nouveau's AugmentFortune.
package com.hollingsworth.arsnouveau.common.spell.augment;
public class AugmentFortune extends com.hollingsworth.arsnouveau.api.spell.AbstractSpellPart {
    public static final AugmentFortune INSTANCE = new AugmentFortune();
    private AugmentFortune() { super("fortune"); }
}
