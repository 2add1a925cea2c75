/*
 * Adds Enchanting Apparatus recipes that make the vanilla music discs and disc fragment 5.
 * Nineteen methods each build one recipe from an inherited template: fragment() for the fragment
 * and musicDisc() for every disc. The constructor passes each result to add. Most disc recipes use
 * two themed pedestal items, four of a base material, and a block as the reagent. A few replace
 * the two named items with two copies of a tag ingredient.
 */
package dev.f1337.ars_musique.datagen.music_discs;

import com.hollingsworth.arsnouveau.common.crafting.recipes.EnchantingApparatusRecipe;
import com.hollingsworth.arsnouveau.common.datagen.ApparatusRecipeBuilder;

import dev.f1337.ars_musique.datagen.AMItemTagsProvider;
import dev.f1337.ars_musique.datagen.MusicDiscRecipeBuilder;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.Tags;

public class MinecraftRecipes extends MusicDiscRecipeBuilder {
    /**
     * Each of the nineteen recipes is built once, in the order listed here.
     */
    public MinecraftRecipes() {
        add(musicDisc5Fragment());
        add(musicDisc11());
        add(musicDisc13());
        add(musicDiscBlocks());
        add(musicDiscCat());
        add(musicDiscChirp());
        add(musicDiscCreator());
        add(musicDiscCreatorMusicBox());
        add(musicDiscFar());
        add(musicDiscMall());
        add(musicDiscMellohi());
        add(musicDiscOtherside());
        add(musicDiscPigstep());
        add(musicDiscPrecipice());
        add(musicDiscRelic());
        add(musicDiscStal());
        add(musicDiscStrad());
        add(musicDiscWait());
        add(musicDiscWard());
    }

    /**
     * This is the only recipe here that starts from fragment(). A diamond reagent yields fragment
     * 5, with no pedestal items added in this method.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDisc5Fragment() {
        return fragment()
                .withReagent(Items.DIAMOND)
                .withResult(Items.DISC_FRAGMENT_5)
                .build();
    }

    /**
     * Four iron ingots are the base material for most recipes in this class. The exceptions are
     * the copper-based creator, creator music box and relic recipes and the nether brick pigstep
     * recipe.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDisc11() {
        return musicDisc()
                .withPedestalItem(Items.FLINT_AND_STEEL)
                .withPedestalItem(Items.TNT)
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.IRON_BLOCK)
                .withResult(Items.MUSIC_DISC_11)
                .build();
    }

    /**
     * The wool tag lets wool of any color fill that pedestal.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDisc13() {
        return musicDisc()
                .withPedestalItem(Items.AMETHYST_BLOCK)
                .withPedestalItem(Ingredient.of(ItemTags.WOOL))
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.GOLD_BLOCK)
                .withResult(Items.MUSIC_DISC_13)
                .build();
    }

    /**
     * Adds two copies of the storage block tag ingredient, so any two blocks in that common tag
     * fill these slots in place of two named items.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscBlocks() {
        return musicDisc()
                .withPedestalItem(2, Ingredient.of(Tags.Items.STORAGE_BLOCKS))
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.COPPER_BLOCK)
                .withResult(Items.MUSIC_DISC_BLOCKS)
                .build();
    }

    /**
     * String and phantom membrane are added as single named items around an emerald block, the
     * same reagent the far recipe uses.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscCat() {
        return musicDisc()
                .withPedestalItem(Items.STRING)
                .withPedestalItem(Items.PHANTOM_MEMBRANE)
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.EMERALD_BLOCK)
                .withResult(Items.MUSIC_DISC_CAT)
                .build();
    }

    /**
     * A redstone block reagent is used only in this recipe within the class.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscChirp() {
        return musicDisc()
                .withPedestalItem(Items.DAYLIGHT_DETECTOR)
                .withPedestalItem(Items.LANTERN)
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.REDSTONE_BLOCK)
                .withResult(Items.MUSIC_DISC_CHIRP)
                .build();
    }

    /**
     * Copper ingots replace iron as the base material here, and oxidized copper is a pedestal item
     * rather than the reagent.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscCreator() {
        return musicDisc()
                .withPedestalItem(Items.OMINOUS_TRIAL_KEY)
                .withPedestalItem(Items.OXIDIZED_COPPER)
                .withPedestalItem(4, Items.COPPER_INGOT)
                .withReagent(Items.GOLD_BLOCK)
                .withResult(Items.MUSIC_DISC_CREATOR)
                .build();
    }

    /**
     * Passes the pot sherd tag straight to the count overload instead of wrapping it with
     * Ingredient.of, unlike the other tag-based recipes here.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscCreatorMusicBox() {
        return musicDisc()
                .withPedestalItem(2, ItemTags.DECORATED_POT_SHERDS)
                .withPedestalItem(4, Items.COPPER_INGOT)
                .withReagent(Items.GOLD_BLOCK)
                .withResult(Items.MUSIC_DISC_CREATOR_MUSIC_BOX)
                .build();
    }

    /**
     * Uses this mod's own coral tag, so any two items tagged as corals fill the two slots.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscFar() {
        return musicDisc()
                .withPedestalItem(2, Ingredient.of(AMItemTagsProvider.CORALS))
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.EMERALD_BLOCK)
                .withResult(Items.MUSIC_DISC_FAR)
                .build();
    }

    /**
     * An iron ingot appears once as a named item and again in the four-ingot group, so the recipe
     * asks for five iron ingots in total. It also needs one plank of any kind.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscMall() {
        return musicDisc()
                .withPedestalItem(Items.IRON_INGOT)
                .withPedestalItem(Ingredient.of(ItemTags.PLANKS))
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.MAGENTA_STAINED_GLASS_PANE)
                .withResult(Items.MUSIC_DISC_MALL)
                .build();
    }

    /**
     * A note block is shared with the wait recipe, paired here with a lodestone and a pink glass
     * pane reagent.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscMellohi() {
        return musicDisc()
                .withPedestalItem(Items.LODESTONE)
                .withPedestalItem(Items.NOTE_BLOCK)
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.PINK_STAINED_GLASS_PANE)
                .withResult(Items.MUSIC_DISC_MELLOHI)
                .build();
    }

    /**
     * Oxidized copper is the reagent here, while the creator recipe uses it on a pedestal.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscOtherside() {
        return musicDisc()
                .withPedestalItem(Items.ENDER_EYE)
                .withPedestalItem(Items.POPPED_CHORUS_FRUIT)
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.OXIDIZED_COPPER)
                .withResult(Items.MUSIC_DISC_OTHERSIDE)
                .build();
    }

    /**
     * Nether bricks take the place of iron ingots as the base material.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscPigstep() {
        return musicDisc()
                .withPedestalItem(Items.WARPED_FUNGUS)
                .withPedestalItem(Items.GILDED_BLACKSTONE)
                .withPedestalItem(4, Items.NETHER_BRICK)
                .withReagent(Items.GOLD_BLOCK)
                .withResult(Items.MUSIC_DISC_PIGSTEP)
                .build();
    }

    /**
     * Two separate calls with the trial key fill two pedestals, so two keys are needed.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscPrecipice() {
        return musicDisc()
                .withPedestalItem(Items.TRIAL_KEY)
                .withPedestalItem(Items.TRIAL_KEY)
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.RAW_COPPER_BLOCK)
                .withResult(Items.MUSIC_DISC_PRECIPICE)
                .build();
    }

    /**
     * Any decorated pot sherd fills the tag slot, beside one exposed copper and four copper
     * ingots.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscRelic() {
        return musicDisc()
                .withPedestalItem(Ingredient.of(ItemTags.DECORATED_POT_SHERDS))
                .withPedestalItem(Items.EXPOSED_COPPER)
                .withPedestalItem(4, Items.COPPER_INGOT)
                .withReagent(Items.DIAMOND_BLOCK)
                .withResult(Items.MUSIC_DISC_RELIC)
                .build();
    }

    /**
     * A brush and a bucket are added as single named items, with an iron block as the reagent, the
     * same as the 11 recipe.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscStal() {
        return musicDisc()
                .withPedestalItem(Items.BRUSH)
                .withPedestalItem(Items.BUCKET)
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.IRON_BLOCK)
                .withResult(Items.MUSIC_DISC_STAL)
                .build();
    }

    /**
     * A tropical fish and a mangrove propagule surround a quartz block reagent.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscStrad() {
        return musicDisc()
                .withPedestalItem(Items.TROPICAL_FISH)
                .withPedestalItem(Items.MANGROVE_PROPAGULE)
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.QUARTZ_BLOCK)
                .withResult(Items.MUSIC_DISC_STRAD)
                .build();
    }

    /**
     * Shares the note block with mellohi, but the clock and lapis block reagent set it apart.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscWait() {
        return musicDisc()
                .withPedestalItem(Items.CLOCK)
                .withPedestalItem(Items.NOTE_BLOCK)
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.LAPIS_BLOCK)
                .withResult(Items.MUSIC_DISC_WAIT)
                .build();
    }

    /**
     * Both sculk blocks sit on pedestals, and a sea lantern serves as the reagent.
     */
    public ApparatusRecipeBuilder.RecipeWrapper<EnchantingApparatusRecipe> musicDiscWard() {
        return musicDisc()
                .withPedestalItem(Items.SCULK_CATALYST)
                .withPedestalItem(Items.SCULK_SHRIEKER)
                .withPedestalItem(4, Items.IRON_INGOT)
                .withReagent(Items.SEA_LANTERN)
                .withResult(Items.MUSIC_DISC_WARD)
                .build();
    }
}
