// Plain stand-in for Ars Nouveau's ApparatusRecipeProvider.
package com.hollingsworth.arsnouveau.common.datagen;
import com.google.gson.JsonElement;
import com.hollingsworth.arsnouveau.common.crafting.recipes.EnchantingApparatusRecipe;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
public abstract class ApparatusRecipeProvider implements DataProvider {
    protected final DataGenerator generator;
    protected final List<ApparatusRecipeBuilder.RecipeWrapper<? extends EnchantingApparatusRecipe>> recipes = new ArrayList<>();
    public ApparatusRecipeProvider(DataGenerator generator) { this.generator = generator; }
    public abstract void collectJsons(CachedOutput cache);
    public CompletableFuture<?> run(CachedOutput cache) { collectJsons(cache); return CompletableFuture.completedFuture(null); }
    public ApparatusRecipeBuilder builder() { return ApparatusRecipeBuilder.builder(); }
    public static CompletableFuture<?> saveStable(CachedOutput cache, JsonElement json, Path path) { return DataProvider.saveStable(cache, json, path); }
}
