package dev.f1337.ars_musique.datagen.compatibility;

import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;

import dev.f1337.ars_musique.datagen.OptionalApparatusRecipeBuilder;
import dev.f1337.ars_musique.datagen.OptionalEnchantingApparatusRecipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * Apparatus recipes for the optional discs listed in AMItemTagsProvider; each recipe only loads
 * when the disc's mod is present.
 */
public class OptionalRecipes {
    /**
     * One shared list for the whole run, filled by build().
     */
    public static final List<OptionalApparatusRecipeBuilder.RecipeWrapper<OptionalEnchantingApparatusRecipe>> recipes = new ArrayList<>();

    /**
     * Builds the recipes once: the builder remembers every reagent for the whole run and throws on
     * a repeat, so a second call keeps the list it already has.
     */
    public static void build() {
        if (!recipes.isEmpty()) {
            return;
        }
        // Each call gives the mod id, the disc's path in that mod and the reagent. The result id
        // is modId:disc, such as dungeonsdelight:music_disc_malady.
        add("dungeonsdelight", "music_disc_malady", Items.WITHER_ROSE);
        add("minecraft_movie_discs", "magical_mystery_tour", Items.ENDER_EYE);
        add("minecraft_movie_discs", "birthday_rap", Items.CLOCK);
        add("minecraft_movie_discs", "ode_to_dennis", Items.NOTE_BLOCK);
        add("minecraft_movie_discs", "steves_lava_chicken_alt", Items.BUCKET);
        add("minecraft_movie_discs", "i_feel_alive", Items.DRAGON_BREATH);
        add("minecraft_movie_discs", "birthday_rap_extended", Items.LANTERN);
        add("minecraft_movie_discs", "minecraft", Items.EMERALD_BLOCK);
        add("minecraft_movie_discs", "steves_lava_chicken_disc", Items.FLINT_AND_STEEL);
        add("minecraft_movie_discs", "zero_to_hero", Items.TNT);
        add("minecraft_movie_discs", "steves_resort", Items.TROPICAL_FISH);
        add("minecraft_movie_discs", "ode_to_dennis_extended", Items.LODESTONE);
        add("minecraft_movie_discs", "steves_lava_chicken_extended", Items.GILDED_BLACKSTONE);
    }

    /**
     * The base of MusicDiscRecipeBuilder.musicDisc(), manipulation essence and a diamond at 5000
     * source, with a reagent of its own.
     */
    private static void add(String modId, String disc, Item reagent) {
        // The recipe loads only when modId is present; pedestal items are kept in the order added.
        recipes.add(OptionalApparatusRecipeBuilder.builder()
                .withMod(modId)
                .withOptionalResult(ResourceLocation.fromNamespaceAndPath(modId, disc))
                .withPedestalItem(ItemsRegistry.MANIPULATION_ESSENCE)
                .withPedestalItem(Items.DIAMOND)
                .withSourceCost(5000)
                .withOptionalReagent(reagent)
                .build());
    }
}
