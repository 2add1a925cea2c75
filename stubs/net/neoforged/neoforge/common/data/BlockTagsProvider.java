// Plain stand-in for NeoForge's BlockTagsProvider.
package net.neoforged.neoforge.common.data;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
/**
 * Unlike NeoForge's, this extends TagsProvider, not IntrinsicHolderTagsProvider.
 */
public abstract class BlockTagsProvider extends net.minecraft.data.tags.TagsProvider<Block> {
    public BlockTagsProvider(PackOutput out, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper efh) { super(out, Registries.BLOCK, lookup, modId, efh); }
}
