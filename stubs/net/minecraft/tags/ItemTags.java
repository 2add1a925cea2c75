// Plain stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> WOOL = mc("wool"), PLANKS = mc("planks"), DECORATED_POT_SHERDS = mc("decorated_pot_sherds");
    public static TagKey<Item> create(ResourceLocation location) { return TagKey.create(Registries.ITEM, location); }
    private static TagKey<Item> mc(String path) { return create(ResourceLocation.withDefaultNamespace(path)); }
}
