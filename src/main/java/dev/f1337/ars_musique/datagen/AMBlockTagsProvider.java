/*
 * Registers a block tag provider under the mod id whose addTags adds nothing, so the block tag set
 * it contributes is empty.
 */
package dev.f1337.ars_musique.datagen;

import dev.f1337.ars_musique.ArsMusique;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

/**
 * The mod has no blocks; this provider only exists for AMItemTagsProvider to read.
 */
public class AMBlockTagsProvider extends BlockTagsProvider {
    public AMBlockTagsProvider(DataGenerator generator, CompletableFuture<HolderLookup.Provider> provider, ExistingFileHelper existingFileHelper) {
        // The provider writes through the generator's pack output under ArsMusique.MODID.
        super(generator.getPackOutput(), provider, ArsMusique.MODID, existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {}

    @Override
    public @NotNull String getName() {
        return "Ars Musique Block Tags";
    }
}
