// Plain stand-in for Minecraft's ItemTagsProvider.
package net.minecraft.data.tags;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
public abstract class ItemTagsProvider extends TagsProvider<Item> {
    /**
     * Ignores blockTags, modId and efh, which the NeoForge provider keeps and uses.
     */
    protected ItemTagsProvider(PackOutput out, CompletableFuture<HolderLookup.Provider> lookup, CompletableFuture<TagLookup<Block>> blockTags, String modId, net.neoforged.neoforge.common.data.ExistingFileHelper efh) { super(out, Registries.ITEM, lookup, modId, efh); }
}
