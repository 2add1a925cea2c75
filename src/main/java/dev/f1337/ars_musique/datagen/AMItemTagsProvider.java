/*
 * Writes item tag files for three tags. The first is a corals tag built through ArsMusique.prefix.
 * The second adds the Bard's Bandeau to the curios head slot tag. The third is the common music
 * discs tag, which gets the mod's eleven discs plus optional discs from two other namespaces. The
 * music discs tag feeds the bandeau recipe in AMApparatusProvider, so every disc listed here can
 * fill one of its pedestals.
 */
package dev.f1337.ars_musique.datagen;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.registry.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AMItemTagsProvider extends ItemTagsProvider {
    public static final TagKey<Item> CORALS = ItemTags.create(ArsMusique.prefix("corals"));
    /**
     * This key refers to the existing curios:head tag. The provider adds to that tag rather than
     * declaring a new one.
     */
    public static final TagKey<Item> CURIOS_HEAD = ItemTags.create(ResourceLocation.fromNamespaceAndPath("curios", "head"));

    public AMItemTagsProvider(
            DataGenerator generator,
            CompletableFuture<HolderLookup.Provider> provider,
            BlockTagsProvider blockTagsProvider,
            @Nullable ExistingFileHelper existingFileHelper
    ) {
        // The block tags provider's contentsGetter is passed to the parent constructor. That
        // provider must therefore exist before this one, which is the order Datagen uses.
        super(generator.getPackOutput(), provider, blockTagsProvider.contentsGetter(), "ars_musique", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // The list holds the five living coral plants plus both the living and the dead versions
        // of the five coral blocks. Dead coral plants and coral fans are not included.
        tag(CORALS).add(
                // Corals
                Items.BRAIN_CORAL,
                Items.BUBBLE_CORAL,
                Items.FIRE_CORAL,
                Items.HORN_CORAL,
                Items.TUBE_CORAL,

                // Coral blocks
                Items.DEAD_BRAIN_CORAL_BLOCK,
                Items.DEAD_BUBBLE_CORAL_BLOCK,
                Items.DEAD_FIRE_CORAL_BLOCK,
                Items.DEAD_HORN_CORAL_BLOCK,
                Items.DEAD_TUBE_CORAL_BLOCK,
                Items.BRAIN_CORAL_BLOCK,
                Items.BUBBLE_CORAL_BLOCK,
                Items.FIRE_CORAL_BLOCK,
                Items.HORN_CORAL_BLOCK,
                Items.TUBE_CORAL_BLOCK
        );

        // replace(false) makes the written tag add to curios:head. Entries from other packs' files
        // for the same tag are merged, not discarded.
        tag(CURIOS_HEAD)
                .add(ModItems.BARDS_BANDEAU.get())
                .replace(false);

        // Entries added with add are required and must resolve when the tag loads. Entries added
        // with addOptional are written as not required. The tag still loads when the mods behind
        // those namespaces are not installed.
        tag(Tags.Items.MUSIC_DISCS)
                .add(ModItems.RADIO_TRANSMISSION.get())
                .add(ModItems.WRITTEN_ON_THE_BODY.get())
                .add(ModItems.OK_TO_DREAM.get())
                .add(ModItems.LOVE_IS_THE_FUNCTION_OF_DEATH.get())
                .add(ModItems.I_DONT_RELATE_TO_SADNESS.get())
                .add(ModItems.PORT_COLUMBUS.get())
                .add(ModItems.PRAYER_FOR_THE_LIVING.get())
                .add(ModItems.TEA_TIME.get())
                .add(ModItems.YOU_TEACH_ME_THE_FINE_ART_OF_DYING.get())
                .add(ModItems.THE_MORNING_AFTER.get())
                .add(ModItems.DAWN.get())
                .addOptional(ResourceLocation.fromNamespaceAndPath("dungeonsdelight", "music_disc_malady"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "magical_mystery_tour"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "birthday_rap"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "ode_to_dennis"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "steves_lava_chicken_alt"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "i_feel_alive"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "birthday_rap_extended"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "minecraft"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "steves_lava_chicken_disc"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "zero_to_hero"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "steves_resort"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "ode_to_dennis_extended"))
                .addOptional(ResourceLocation.fromNamespaceAndPath("minecraft_movie_discs", "steves_lava_chicken_extended"))
        ;
    }

    @Override
    public @NotNull String getName() {
        return "Ars Musique Item Tags";
    }
}
