// Plain stand-in for Ars Nouveau's ItemTagProvider.
package com.hollingsworth.arsnouveau.common.datagen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.item.Item;
public class ItemTagProvider {
    public static final TagKey<Item> WILDEN_DROP_TAG = ItemTags.create(ResourceLocation.fromNamespaceAndPath("ars_nouveau", "wilden_drop"));
}
