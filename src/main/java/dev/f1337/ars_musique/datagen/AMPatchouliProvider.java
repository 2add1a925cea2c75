/*
 * Builds two Patchouli entry files for Ars Nouveau's worn notebook, one for the bard's bandeau and
 * one for the music disc recipes, both in the equipment category. Entries and pages are assembled
 * as JSON by two small helpers. run writes both through the cache with saveStable and completes
 * when both writes have.
 */
package dev.f1337.ars_musique.datagen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.datagen.music_discs.ArsMusiqueRecipes;
import dev.f1337.ars_musique.lib.ItemNames;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

/**
 * Writes the mod's entries in the equipment category of Ars Nouveau's worn notebook.
 */
public class AMPatchouliProvider implements DataProvider {
    private final DataGenerator generator;

    public AMPatchouliProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public @NotNull CompletableFuture<?> run(@NotNull CachedOutput cache) {
        // The files go under the ars_nouveau namespace in the assets tree, so they land in that
        // book's folder rather than the mod's own.
        Path entries = generator.getPackOutput().getOutputFolder()
                .resolve("assets/ars_nouveau/patchouli_books/worn_notebook/en_us/entries/equipment");
        return CompletableFuture.allOf(
                DataProvider.saveStable(cache, bardsBandeau(), entries.resolve("bards_bandeau.json")),
                DataProvider.saveStable(cache, musicDiscs(), entries.resolve("music_discs.json"))
        );
    }

    private JsonObject bardsBandeau() {
        var bandeau = ArsMusique.prefix(ItemNames.BARDS_BANDEAU);
        var pages = new JsonArray();
        pages.add(page("patchouli:text", "text", "ars_musique.page.bards_bandeau"));
        // The recipe page names the bandeau's item id, so it relies on a recipe that has the same
        // id as the bandeau.
        pages.add(page("ars_nouveau:apparatus_recipe", "recipe", bandeau.toString()));

        var entry = entry("item.ars_musique.bards_bandeau", bandeau, pages);
        var keywords = new JsonArray();
        // Each keyword is written as a translation key; for example, "disc" becomes
        // ars_musique.keyword.bards_bandeau.disc.
        for (var keyword : List.of("disc", "disk", "juke", "music")) {
            keywords.add("ars_musique.keyword.bards_bandeau." + keyword);
        }
        entry.add("keywords", keywords);
        return entry;
    }

    /**
     * One apparatus page per disc recipe of this mod; each recipe is named after its result.
     */
    private JsonObject musicDiscs() {
        var pages = new JsonArray();
        pages.add(page("patchouli:text", "text", "ars_musique.page.music_discs"));
        // Pages follow the order in which all() returns the recipes, after one leading text page.
        for (var recipe : new ArsMusiqueRecipes().all()) {
            var id = BuiltInRegistries.ITEM.getKey(recipe.recipe().result().getItem());
            pages.add(page("ars_nouveau:apparatus_recipe", "recipe", id.toString()));
        }
        return entry("ars_musique.page.music_discs.title", ArsMusique.prefix(ItemNames.MUSIC_DISC_RADIO_TRANSMISSION), pages);
    }

    private static JsonObject entry(String name, ResourceLocation icon, JsonArray pages) {
        var entry = new JsonObject();
        entry.addProperty("name", name);
        entry.addProperty("icon", icon.toString());
        entry.addProperty("category", "ars_nouveau:equipment");
        entry.add("pages", pages);
        return entry;
    }

    /**
     * Each page has a type and exactly one other property, named by key.
     */
    private static JsonObject page(String type, String key, String value) {
        var page = new JsonObject();
        page.addProperty("type", type);
        page.addProperty(key, value);
        return page;
    }

    @Override
    public @NotNull String getName() {
        return "Ars Musique Patchouli";
    }
}
