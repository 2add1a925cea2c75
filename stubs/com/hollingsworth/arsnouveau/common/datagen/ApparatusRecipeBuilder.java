// Plain stand-in for Ars Nouveau's ApparatusRecipeBuilder.
package com.hollingsworth.arsnouveau.common.datagen;
import com.google.gson.*;
import com.hollingsworth.arsnouveau.common.crafting.recipes.EnchantingApparatusRecipe;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
public class ApparatusRecipeBuilder {
    private Ingredient reagent;
    private ItemStack result;
    private final List<Ingredient> pedestals = new ArrayList<>();
    private int sourceCost;
    public static ApparatusRecipeBuilder builder() { return new ApparatusRecipeBuilder(); }
    public ApparatusRecipeBuilder withPedestalItem(Ingredient i) { pedestals.add(i); return this; }
    public ApparatusRecipeBuilder withPedestalItem(ItemLike i) { return withPedestalItem(Ingredient.of(i)); }
    public ApparatusRecipeBuilder withPedestalItem(int count, Ingredient i) { for (int n = 0; n < count; n++) pedestals.add(i); return this; }
    public ApparatusRecipeBuilder withPedestalItem(int count, ItemLike i) { return withPedestalItem(count, Ingredient.of(i)); }
    public ApparatusRecipeBuilder withPedestalItem(int count, TagKey<Item> tag) { return withPedestalItem(count, Ingredient.of(tag)); }
    public ApparatusRecipeBuilder withReagent(ItemLike i) { reagent = Ingredient.of(i); return this; }
    public ApparatusRecipeBuilder withResult(ItemLike i) { result = new ItemStack(i); return this; }
    public ApparatusRecipeBuilder withSourceCost(int cost) { sourceCost = cost; return this; }
    public RecipeWrapper<EnchantingApparatusRecipe> build() {
        return new RecipeWrapper<>(net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(result.getItem()),
            new EnchantingApparatusRecipe(reagent, result, List.copyOf(pedestals), sourceCost, false), EnchantingApparatusRecipe.CODEC.codec());
    }
    public record RecipeWrapper<T extends EnchantingApparatusRecipe>(ResourceLocation id, T recipe, Codec<T> codec) {
        public JsonElement serialize() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "ars_nouveau:enchanting_apparatus");
            codec.encodeStart(JsonOps.INSTANCE, recipe).getOrThrow().getAsJsonObject().asMap().forEach(json::add);
            return json;
        }
    }
}
