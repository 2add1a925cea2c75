/*
 * Adds Enchanting Apparatus recipes for the three music discs registered by Ars Nouveau. Each
 * method starts from the inherited musicDisc() template and adds two pedestal items specific to
 * that disc plus four source gems. It then sets a block as the reagent and the disc as the result.
 * The constructor builds all three recipes and registers each one through add.
 */
package dev.f1337.ars_musique.datagen.music_discs;

import com.hollingsworth.arsnouveau.common.crafting.recipes.EnchantingApparatusRecipe;
import com.hollingsworth.arsnouveau.common.datagen.ApparatusRecipeBuilder;
import com.hollingsworth.arsnouveau.common.datagen.ItemTagProvider;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;

import dev.f1337.ars_musique.datagen.MusicDiscRecipeBuilder;

import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public class ArsNouveauRecipes extends MusicDiscRecipeBuilder {
    public ArsNouveauRecipes() {
        add(ariaBiblio());
        add(soundOfGlass());
        add(wildHunt());
    }

    /**
     * Uses a gold block as the reagent, the same block the vanilla 13, creator and pigstep recipes
     * use.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> ariaBiblio() {
        return musicDisc()
                .withPedestalItem(ItemsRegistry.WORN_NOTEBOOK)
                .withPedestalItem(Items.VEX_ARMOR_TRIM_SMITHING_TEMPLATE)
                .withPedestalItem(4, ItemsRegistry.SOURCE_GEM)
                .withReagent(Items.GOLD_BLOCK)
                .withResult(ItemsRegistry.FIREL_DISC)
                .build();
    }

    /**
     * Dragon breath and a wither rose sit on the pedestals around a diamond block.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> soundOfGlass() {
        return musicDisc()
                .withPedestalItem(Items.DRAGON_BREATH)
                .withPedestalItem(Items.WITHER_ROSE)
                .withPedestalItem(4, ItemsRegistry.SOURCE_GEM)
                .withReagent(Items.DIAMOND_BLOCK)
                .withResult(ItemsRegistry.SOUND_OF_GLASS)
                .build();
    }

    /**
     * The tag ingredient lets any one item in the wilden drop tag fill its pedestal.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> wildHunt() {
        return musicDisc()
                .withPedestalItem(ItemsRegistry.WILDEN_TRIBUTE)
                .withPedestalItem(Ingredient.of(ItemTagProvider.WILDEN_DROP_TAG))
                .withPedestalItem(4, ItemsRegistry.SOURCE_GEM)
                .withReagent(Items.AMETHYST_BLOCK)
                .withResult(ItemsRegistry.WILD_HUNT)
                .build();
    }
}
