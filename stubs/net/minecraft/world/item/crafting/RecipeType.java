// Plain stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

public interface RecipeType<T> {
    static <T> RecipeType<T> simple(ResourceLocation id) {
        String name = id.toString();
        return new RecipeType<>() { @Override public String toString() { return name; } };
    }
}
