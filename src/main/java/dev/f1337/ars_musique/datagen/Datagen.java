/*
 * Listens for the mod bus data gathering event and registers every provider with the generator. It
 * first adds the mod's apparatus recipe type to Ars Nouveau's list of enchanting recipe types.
 * Next it stores the pack output and lookup provider in static fields. Finally it adds the client
 * providers (item models and English text) and the server providers (tags, apparatus recipes,
 * jukebox songs and the guide book). The event's includeClient and includeServer flags decide
 * which of these run.
 */
package dev.f1337.ars_musique.datagen;

import com.hollingsworth.arsnouveau.api.ArsNouveauAPI;

import dev.f1337.ars_musique.registry.RecipeRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = "ars_musique", bus = EventBusSubscriber.Bus.MOD)
public class Datagen {
    /**
     * These static fields are null until gatherData runs and are replaced on each call. Other
     * datagen code can read them afterwards.
     */
    public static PackOutput output;
    public static CompletableFuture<HolderLookup.Provider> registries;

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        var api = ArsNouveauAPI.getInstance();
        // The recipe type is added to Ars Nouveau's list before any provider is created.
        api.getEnchantingRecipeTypes().add(RecipeRegistry.APPARATUS_TYPE.get());

        var existingFileHelper = event.getExistingFileHelper();
        output = event.getGenerator().getPackOutput();
        CompletableFuture<HolderLookup.Provider> provider = event.getLookupProvider();
        registries = provider;

        event.getGenerator().addProvider(event.includeClient(), new AMItemModelProvider(output, existingFileHelper));

        // The block tags provider is built first and kept in a variable because AMItemTagsProvider
        // reads its contents. It also has to be registered with the generator itself.
        var blockTagsProvider = new AMBlockTagsProvider(event.getGenerator(), provider, existingFileHelper);
        event.getGenerator().addProvider(event.includeServer(), blockTagsProvider);
        event.getGenerator().addProvider(event.includeServer(), new AMItemTagsProvider(event.getGenerator(), provider, blockTagsProvider, existingFileHelper));

        event.getGenerator().addProvider(event.includeServer(), new AMApparatusProvider(event.getGenerator()));
        event.getGenerator().addProvider(event.includeServer(), new MusicProvider(output, provider));
        event.getGenerator().addProvider(event.includeServer(), new AMPatchouliProvider(event.getGenerator()));
        event.getGenerator().addProvider(event.includeClient(), new AMLanguageProvider(output, "ars_musique", "en_us"));
    }
}
