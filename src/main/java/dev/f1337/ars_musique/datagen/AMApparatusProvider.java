/*
 * Generates the Enchanting Apparatus recipe JSON files during data generation. collectJsons first
 * fills the inherited recipes list with the bandeau recipe and the disc recipes from three recipe
 * groups. It then writes each entry under a path taken from its result item's registry key. After
 * that it builds the optional compatibility recipes and writes them, letting each wrapper supply
 * its own path. All files go through saveStable into the pack output folder.
 */
package dev.f1337.ars_musique.datagen;

import com.hollingsworth.arsnouveau.common.crafting.recipes.EnchantingApparatusRecipe;
import com.hollingsworth.arsnouveau.common.datagen.ApparatusRecipeBuilder;
import com.hollingsworth.arsnouveau.common.datagen.ApparatusRecipeProvider;

import dev.f1337.ars_musique.datagen.compatibility.OptionalRecipes;
import dev.f1337.ars_musique.datagen.music_discs.ArsMusiqueRecipes;
import dev.f1337.ars_musique.datagen.music_discs.ArsNouveauRecipes;
import dev.f1337.ars_musique.datagen.music_discs.MinecraftRecipes;
import dev.f1337.ars_musique.registry.ModItems;

import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.Tags;

import org.jetbrains.annotations.NotNull;

public class AMApparatusProvider extends ApparatusRecipeProvider {
    public AMApparatusProvider(DataGenerator generator) {
        super(generator);
    }

    @Override
    public void collectJsons(CachedOutput cache) {
        // The bandeau recipe and the three disc lists share one list. Each file path comes only
        // from the result item, so two recipes with the same result item would resolve to the same
        // file.
        recipes.add(bardsBandeau());
        recipes.addAll(new MinecraftRecipes().all());
        recipes.addAll(new ArsNouveauRecipes().all());
        recipes.addAll(new ArsMusiqueRecipes().all());

        var out = generator.getPackOutput().getOutputFolder();

        // Null entries are skipped, so a group may leave gaps without stopping the whole write.
        for (var wrapper : recipes) {
            if (wrapper != null) {
                var path = getRecipePath(out, wrapper);
                saveStable(cache, wrapper.serialize(), path);
            }
        }

        // Optional compat recipes
        OptionalRecipes.build();
        for (var recipeWrapper : OptionalRecipes.recipes) {
            if (recipeWrapper != null) {
                var path = recipeWrapper.getPath(out);
                saveStable(cache, recipeWrapper.serialize(), path);
            }
        }
    }

    /**
     * Three pedestal entries matching the music discs tag and a golden helmet reagent produce the
     * Bard's Bandeau. Any disc in that tag counts, including those added in AMItemTagsProvider.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> bardsBandeau() {
        return builder()
                .withPedestalItem(3, Tags.Items.MUSIC_DISCS)
                .withReagent(Items.GOLDEN_HELMET)
                .withResult(ModItems.BARDS_BANDEAU.get())
                .build();
    }

    protected static Path getRecipePath(
            Path pathIn,
            ApparatusRecipeBuilder.RecipeWrapper<? extends EnchantingApparatusRecipe> recipeWrapper
    ) {
        // The result item's registry key sets both the namespace folder and the file name. For
        // example, ars_musique:bards_bandeau becomes
        // <out>/data/ars_musique/recipe/bards_bandeau.json.
        var item = BuiltInRegistries.ITEM.getKey(recipeWrapper.recipe().result().getItem());
        return pathIn.resolve(
                "data/" + item.getNamespace() + "/recipe/" + item.getPath() + ".json"
        );
    }

    @Override
    public @NotNull String getName() {
        return "Ars Musique Apparatus";
    }
}
