/*
 * Describes an optional apparatus recipe in data-generation form and encodes it into the JSON the
 * apparatus serializer reads. The encoded recipe includes a neoforge:conditions list, so it loads
 * only when those conditions hold.
 */
package dev.f1337.ars_musique.datagen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.f1337.ars_musique.datagen.compatibility.OptionalReagent;
import dev.f1337.ars_musique.registry.RecipeRegistry;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.conditions.ICondition;

/**
 * Enchanting Apparatus recipe whose reagent and result are named by id, loaded only when its
 * conditions (the mods it needs) hold.
 */
public record OptionalEnchantingApparatusRecipe(
        OptionalReagent reagent,
        OptionalApparatusRecipeBuilder.OptionalResult result,
        List<Ingredient> pedestalItems,
        int sourceCost,
        List<ICondition> conditions
) {
    /**
     * On encoding, "type" is always the apparatus serializer's id, whatever the record holds. On
     * decoding, it is read and then dropped by the apply lambda. OptionalResult supplies a
     * MapCodec, turned into a Codec with codec() so it can nest under "result". The other fields
     * map one-to-one: for example, a reagent of {"item": "minecraft:wither_rose"} with
     * "sourceCost": 5000.
     */
    public static final MapCodec<OptionalEnchantingApparatusRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    ResourceLocation.CODEC.fieldOf("type").forGetter(recipe -> RecipeRegistry.APPARATUS_SERIALIZER.getId()),
                    OptionalReagent.CODEC.fieldOf("reagent").forGetter(OptionalEnchantingApparatusRecipe::reagent),
                    OptionalApparatusRecipeBuilder.OptionalResult.CODEC.codec().fieldOf("result").forGetter(OptionalEnchantingApparatusRecipe::result),
                    Ingredient.CODEC.listOf().fieldOf("pedestalItems").forGetter(OptionalEnchantingApparatusRecipe::pedestalItems),
                    Codec.INT.fieldOf("sourceCost").forGetter(OptionalEnchantingApparatusRecipe::sourceCost),
                    ICondition.LIST_CODEC.fieldOf("neoforge:conditions").forGetter(OptionalEnchantingApparatusRecipe::conditions)
            ).apply(instance, (type, reagent, result, pedestalItems, sourceCost, conditions) ->
                    new OptionalEnchantingApparatusRecipe(reagent, result, pedestalItems, sourceCost, conditions))
    );
}
