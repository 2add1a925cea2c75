// Plain stand-in for NeoForge's Tags.
package net.neoforged.neoforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.*;
import net.minecraft.world.item.Item;

public class Tags {
    public static class Items {
        public static final TagKey<Item> MUSIC_DISCS = c("music_discs"), STORAGE_BLOCKS = c("storage_blocks");
        private static TagKey<Item> c(String path) { return ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", path)); }
    }
}
