// Plain stand-in for Ars Nouveau's ItemsRegistry.
package com.hollingsworth.arsnouveau.setup.registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
public class ItemsRegistry {
    public static final Item MANIPULATION_ESSENCE = reg("manipulation_essence"), WORN_NOTEBOOK = reg("worn_notebook"),
        SOURCE_GEM = reg("source_gem"), WILDEN_TRIBUTE = reg("wilden_tribute"),
        FIREL_DISC = reg("music_disc_aria_biblio"), SOUND_OF_GLASS = reg("music_disc_sound_of_glass"), WILD_HUNT = reg("music_disc_wild_hunt"),
        ALLOW_ITEM_SCROLL = reg("allow_scroll"), DENY_ITEM_SCROLL = reg("deny_scroll"), MIMIC_ITEM_SCROLL = reg("mimic_scroll");
    /**
     * Registers a plain Item straight into the registry when the class loads, so these discs carry
     * no jukebox song, unlike Ars Nouveau's discs.
     */
    private static Item reg(String name) {
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("ars_nouveau", name), item);
        return item;
    }
}
