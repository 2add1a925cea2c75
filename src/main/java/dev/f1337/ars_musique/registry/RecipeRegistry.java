/*
 * Registers one recipe type and its serializer under the same name. A data-pack recipe whose type
 * is ars_musique:optional_enchanting_apparatus then resolves to this serializer, which decodes it
 * with OptionalEnchantingApparatusRecipe.CODEC.
 */
package dev.f1337.ars_musique.registry;

import com.mojang.serialization.MapCodec;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.datagen.OptionalEnchantingApparatusRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RecipeRegistry {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, ArsMusique.MODID);
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, ArsMusique.MODID);

    /**
     * This path serves as the register name for both entries and as the path of the type's own id.
     */
    private static final String OPTIONAL_APPARATUS = "optional_enchanting_apparatus";

    /**
     * The apparatus recipes whose reagent and result come from mods that may be absent.
     */
    public static final DeferredHolder<RecipeType<?>, RecipeType<OptionalEnchantingApparatusRecipe>> APPARATUS_TYPE = RECIPE_TYPES.register(
            OPTIONAL_APPARATUS, () -> RecipeType.simple(ArsMusique.prefix(OPTIONAL_APPARATUS))
    );

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<OptionalEnchantingApparatusRecipe>> APPARATUS_SERIALIZER = RECIPE_SERIALIZERS.register(
            OPTIONAL_APPARATUS, () -> new RecipeSerializer<OptionalEnchantingApparatusRecipe>() {
                @Override
                public MapCodec<OptionalEnchantingApparatusRecipe> codec() {
                    return OptionalEnchantingApparatusRecipe.CODEC;
                }
            }
    );
}
