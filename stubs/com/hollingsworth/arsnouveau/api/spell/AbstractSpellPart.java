// Plain stand-in for Ars Nouveau's AbstractSpellPart.
package com.hollingsworth.arsnouveau.api.spell;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public abstract class AbstractSpellPart {
    public final Item glyphItem = new Item(new Item.Properties());
    protected AbstractSpellPart(String id) { BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("ars_nouveau", "glyph_" + id), glyphItem); }
}
