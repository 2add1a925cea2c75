/*
 * Reads the JSON that data generation wrote into the host's data folder and checks one example of
 * each kind: item model, tags, recipes, jukebox song, guide book entries and language file. A disc
 * from another mod gets a recipe with a mod_loaded condition and the optional apparatus type, and
 * the test decodes that file back through the registered serializer. The second test checks that
 * OptionalApparatusRecipeBuilder refuses a reagent it has already taken, given either as an item
 * or as an id, and does the same for tags.
 */
package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;

import dev.f1337.ars_musique.datagen.OptionalApparatusRecipeBuilder;
import dev.f1337.ars_musique.datagen.OptionalEnchantingApparatusRecipe;
import dev.f1337.ars_musique.datagen.compatibility.OptionalReagent;

import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DatagenTest extends HostTest {
    @BeforeAll
    static void load() throws Exception { boot(); }

    private static JsonObject read(String path) throws IOException {
        // Paths are relative to the data folder, and the file must hold a JSON object, or
        // getAsJsonObject throws.
        return JsonParser.parseString(Files.readString(host.dataFolder.resolve(path))).getAsJsonObject();
    }

    @Test
    void dataGenerationWritesEachKindOfFile() throws IOException {
        JsonObject model = read("assets/ars_musique/models/item/music_disc_dawn.json");
        assertEquals("ars_musique:item/music_disc_dawn", model.getAsJsonObject("textures").get("layer0").getAsString());
        assertTrue(model.get("parent").getAsString().endsWith("item/generated"));

        assertEquals(15, read("data/ars_musique/tags/item/corals.json").getAsJsonArray("values").size());
        assertEquals("{\"replace\":false,\"values\":[\"ars_musique:bards_bandeau\"]}", read("data/curios/tags/item/head.json").toString());
        var discs = read("data/c/tags/item/music_discs.json").getAsJsonArray("values");
        // Index 11 is the first entry after the mod's own 11 discs. It is written with required
        // false, so the tag still loads when that mod is absent.
        assertEquals(11 + 13, discs.size());
        assertEquals("{\"id\":\"dungeonsdelight:music_disc_malady\",\"required\":false}", discs.get(11).toString());

        try (var files = Files.walk(host.dataFolder.resolve("data"))) {
            // This counts every file whose parent directory is named recipe, across all
            // namespaces.
            assertEquals(1 + 19 + 3 + 11 + 13, files.filter(f -> f.getParent().endsWith("recipe")).count());
        }
        // Pedestal item 2 accepts any disc in the c:music_discs tag.
        assertEquals("{\"tag\":\"c:music_discs\"}", read("data/ars_musique/recipe/bards_bandeau.json").getAsJsonArray("pedestalItems").get(2).toString());
        assertEquals("ars_nouveau:music_disc_wild_hunt", read("data/ars_nouveau/recipe/music_disc_wild_hunt.json").getAsJsonObject("result").get("id").getAsString());

        JsonObject optional = read("data/dungeonsdelight/recipe/music_disc_malady.json");
        // This condition loads the recipe only when dungeonsdelight is present, which is why it
        // can point at that mod's items.
        assertEquals("[{\"type\":\"neoforge:mod_loaded\",\"modid\":\"dungeonsdelight\"}]", optional.get("neoforge:conditions").toString());
        assertEquals("dungeonsdelight:music_disc_malady", optional.getAsJsonObject("result").get("id").getAsString());
        assertEquals("ars_musique:optional_enchanting_apparatus", optional.get("type").getAsString());
        var serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(optional.get("type").getAsString()));
        // getOrThrow fails the test if the JSON no longer matches the recipe's codec.
        var recipe = (OptionalEnchantingApparatusRecipe) serializer.codec().codec().parse(JsonOps.INSTANCE, optional).getOrThrow();
        assertEquals("dungeonsdelight:music_disc_malady", recipe.result().id().toString());
        assertEquals(new OptionalReagent(ResourceLocation.parse("minecraft:wither_rose")), recipe.reagent());
        // A set collapses equal reagents, so reaching 13 shows that the reagents across these
        // recipes and the malady recipe all differ.
        Set<String> reagents = new HashSet<>();
        try (var files = Files.walk(host.dataFolder.resolve("data/minecraft_movie_discs/recipe"))) {
            // relativize turns each walked path back into the folder-relative form that read
            // expects.
            for (var file : files.filter(Files::isRegularFile).toList()) reagents.add(read(host.dataFolder.relativize(file).toString()).get("reagent").toString());
        }
        reagents.add(optional.get("reagent").toString());
        assertEquals(13, reagents.size());

        JsonObject dawn = read("data/ars_musique/jukebox_song/dawn.json");
        // 148 seconds is 2960 ticks, the length JukeboxTest waits for Dawn to end.
        assertEquals(148, dawn.get("length_in_seconds").getAsInt());
        assertEquals(11, dawn.get("comparator_output").getAsInt());
        assertEquals("ars_musique.page.bards_bandeau", read("assets/ars_nouveau/patchouli_books/worn_notebook/en_us/entries/equipment/bards_bandeau.json")
                .getAsJsonArray("pages").get(0).getAsJsonObject().get("text").getAsString());
        assertEquals(12, read("assets/ars_nouveau/patchouli_books/worn_notebook/en_us/entries/equipment/music_discs.json").getAsJsonArray("pages").size());
        assertEquals("FDT Error", read("assets/ars_musique/lang/en_us.json").get("ars_musique.networking.fdt").getAsString());
        // The translated text ignores the "cause" argument and comes out the same as the raw
        // language entry.
        assertEquals("FDT Error", Component.translatable("ars_musique.networking.fdt", "cause").getString());
    }

    @Test
    void anOptionalRecipeReagentIsRefusedTheSecondTime() {
        // Taking diamond as an item and then refusing it as an id shows both overloads share one
        // record of used reagents, kept across separate builder() calls.
        OptionalApparatusRecipeBuilder.builder().withOptionalReagent(Items.DIAMOND);
        assertThrows(RuntimeException.class, () -> OptionalApparatusRecipeBuilder.builder().withOptionalReagent(ResourceLocation.parse("minecraft:diamond")));
        // Data generation already took the wither rose for an optional disc.
        assertThrows(RuntimeException.class, () -> OptionalApparatusRecipeBuilder.builder().withOptionalReagent(Items.WITHER_ROSE));
        // Tags are tracked the same way: the first use of ItemTags.WOOL passes and the second
        // throws.
        OptionalApparatusRecipeBuilder.builder().withOptionalReagent(ItemTags.WOOL);
        assertThrows(RuntimeException.class, () -> OptionalApparatusRecipeBuilder.builder().withOptionalReagent(ItemTags.WOOL));
    }
}
