/*
 * Builds Enchanting Apparatus recipe data whose result is named only by resource location and
 * which carry mod-loaded conditions, so a recipe can point at items from mods that may be absent.
 * Calls chain on one builder to set conditions, a reagent, pedestal ingredients and a source cost.
 * build() then packs them into an OptionalEnchantingApparatusRecipe inside a RecipeWrapper, which
 * gives the output path and encodes the JSON through the recipe codec. Reagents are recorded in a
 * static list shared by every builder, so each reagent can back only one recipe for as long as the
 * class is loaded.
 */
package dev.f1337.ars_musique.datagen;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.f1337.ars_musique.datagen.compatibility.OptionalReagent;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.conditions.ICondition;
import net.neoforged.neoforge.common.conditions.ModLoadedCondition;

public class OptionalApparatusRecipeBuilder {

    /**
     * Shared by all instances. A reagent is added as soon as it is set, even if build() is never
     * called, and nothing here ever removes it.
     */
    private static final List<OptionalReagent> reagentsUsed = new ArrayList<>();

    /**
     * Holds one ModLoadedCondition per withMod call, kept in call order and handed to the recipe
     * by build().
     */
    private final List<ICondition> conditions = new ArrayList<>();
    private OptionalReagent reagent;
    private OptionalResult result;
    private final List<Ingredient> pedestalItems = new ArrayList<>();
    /**
     * Stays 0 unless withSourceCost is called.
     */
    private int sourceCost;

    /**
     * Throws when a reagent equal to one already set by any builder is given, using
     * OptionalReagent's equals through contains. Calling it twice on one builder with different
     * reagents replaces the field but leaves both reagents in the shared list.
     */
    private void addReagent(OptionalReagent reagent) throws Exception {
        if (reagentsUsed.contains(reagent)) {
            throw new Exception("Reagent already used: " + reagent.toString());
        }
        this.reagent = reagent;
        reagentsUsed.add(this.reagent);
    }

    public static OptionalApparatusRecipeBuilder builder() {
        return new OptionalApparatusRecipeBuilder();
    }

    public OptionalApparatusRecipeBuilder withMod(String modId) {
        this.conditions.add(new ModLoadedCondition(modId));
        return this;
    }

    /**
     * Results made here always have count 1, which the codec still writes out.
     */
    public OptionalApparatusRecipeBuilder withOptionalResult(ResourceLocation result) {
        this.result = new OptionalResult(result, 1);
        return this;
    }

    /**
     * Wraps the checked duplicate-reagent exception in a RuntimeException, so a repeated reagent
     * fails at this call without a throws clause.
     */
    public OptionalApparatusRecipeBuilder withOptionalReagent(ResourceLocation ingredient) {
        try {
            this.addReagent(new OptionalReagent(ingredient));
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores the item by its registry key, so it goes through the same duplicate check as a
     * reagent given directly by id.
     */
    public OptionalApparatusRecipeBuilder withOptionalReagent(Item ingredient) {
        return withOptionalReagent(BuiltInRegistries.ITEM.getKey(ingredient));
    }

    public OptionalApparatusRecipeBuilder withOptionalReagent(TagKey<Item> ingredient) {
        try {
            this.addReagent(new OptionalReagent(ingredient));
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public OptionalApparatusRecipeBuilder withPedestalItem(Ingredient i) {
        this.pedestalItems.add(i);
        return this;
    }

    public OptionalApparatusRecipeBuilder withPedestalItem(ItemLike i) {
        return withPedestalItem(Ingredient.of(i));
    }

    /**
     * Adds count separate single-item ingredients, so a count of 4 gives four entries. A count of
     * zero or less adds none.
     */
    public OptionalApparatusRecipeBuilder withPedestalItem(int count, ItemLike item) {
        for (int i = 0; i < count; i++) {
            withPedestalItem(item);
        }
        return this;
    }

    public OptionalApparatusRecipeBuilder withSourceCost(int cost) {
        this.sourceCost = cost;
        return this;
    }

    /**
     * withOptionalResult must be called first, because the result's id becomes the wrapper id and
     * so the output file name.
     */
    public RecipeWrapper<OptionalEnchantingApparatusRecipe> build() {
        return new RecipeWrapper<>(
                this.result.id(),
                new OptionalEnchantingApparatusRecipe(this.reagent, this.result, this.pedestalItems, this.sourceCost, this.conditions),
                OptionalEnchantingApparatusRecipe.CODEC.codec()
        );
    }

    public record OptionalResult(
            ResourceLocation id,
            int count
    ) {
        /**
         * Encodes the result as an object with id and count fields.
         */
        public static MapCodec<OptionalResult> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        ResourceLocation.CODEC.fieldOf("id").forGetter(OptionalResult::id),
                        Codec.INT.fieldOf("count").forGetter(OptionalResult::count)
                ).apply(instance, OptionalResult::new)
        );
    }

    /**
     * The codec is typed to the base recipe class, so it can encode any T.
     */
    public record RecipeWrapper<T extends OptionalEnchantingApparatusRecipe>(
            ResourceLocation id,
            T recipe,
            Codec<OptionalEnchantingApparatusRecipe> codec
    ) {
        /**
         * For example, id modid:disc under the root out gives out/data/modid/recipe/disc.json.
         */
        public Path getPath(Path pathIn) {
            return pathIn.resolve("data/" + id.getNamespace() + "/recipe/" + id.getPath() + ".json");
        }

        /**
         * getOrThrow throws if encoding reports an error, rather than returning a partial result.
         */
        public JsonElement serialize() {
            return codec().encodeStart(JsonOps.INSTANCE, recipe()).getOrThrow();
        }
    }
}
