// Plain stand-in for Ars Nouveau's ArsNouveauAPI.
package com.hollingsworth.arsnouveau.api;
import java.util.*;
import net.minecraft.world.item.crafting.RecipeType;
public class ArsNouveauAPI {
    private static final ArsNouveauAPI INSTANCE = new ArsNouveauAPI();
    private final List<RecipeType<?>> enchantingRecipeTypes = new ArrayList<>();
    public static ArsNouveauAPI getInstance() { return INSTANCE; }
    public List<RecipeType<?>> getEnchantingRecipeTypes() { return enchantingRecipeTypes; }
}
