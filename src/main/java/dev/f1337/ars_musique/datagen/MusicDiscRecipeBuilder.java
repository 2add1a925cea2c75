/*
 * Collects apparatus recipes in a list and supplies two preset builder bases. fragment starts with
 * manipulation essence and an iron nugget on pedestals at a cost of 500 source. musicDisc starts
 * with manipulation essence and a diamond at a cost of 5000 source. The reagent and result are
 * chained onto a base before build.
 */
package dev.f1337.ars_musique.datagen;

import com.hollingsworth.arsnouveau.common.crafting.recipes.EnchantingApparatusRecipe;
import com.hollingsworth.arsnouveau.common.datagen.ApparatusRecipeBuilder;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Items;

public class MusicDiscRecipeBuilder extends ApparatusRecipeBuilder {
    private final List<RecipeWrapper<EnchantingApparatusRecipe>> recipes = new ArrayList<>();

    public void add(RecipeWrapper<EnchantingApparatusRecipe> recipe) {
        recipes.add(recipe);
    }

    public List<RecipeWrapper<EnchantingApparatusRecipe>> all() {
        // Returns the live list, not a copy. AMApparatusProvider copies its contents into its own
        // list with addAll.
        return recipes;
    }

    public ApparatusRecipeBuilder fragment() {
        return builder()
                .withPedestalItem(ItemsRegistry.MANIPULATION_ESSENCE)
                .withPedestalItem(Items.IRON_NUGGET)
                .withSourceCost(500);
    }

    public ApparatusRecipeBuilder musicDisc() {
        return builder()
                .withPedestalItem(ItemsRegistry.MANIPULATION_ESSENCE)
                .withPedestalItem(Items.DIAMOND)
                .withSourceCost(5000);
    }
}
