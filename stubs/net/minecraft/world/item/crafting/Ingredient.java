// Plain stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public final class Ingredient {
    public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::toJson, Ingredient::fromJson);
    private final List<Item> items;
    private final TagKey<Item> tag;
    private Ingredient(List<Item> items, TagKey<Item> tag) { this.items = items; this.tag = tag; }
    public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList(), null); }
    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(), tag); }
    public boolean test(ItemStack s) { return !s.isEmpty() && (tag != null ? s.is(tag) : items.contains(s.getItem())); }
    private static JsonElement toJson(Ingredient i) {
        JsonArray a = new JsonArray();
        if (i.tag != null) a.add(entry("tag", i.tag.location()));
        i.items.forEach(item -> a.add(entry("item", item)));
        return a.size() == 1 ? a.get(0) : a;
    }
    private static JsonObject entry(String key, Object id) { JsonObject o = new JsonObject(); o.addProperty(key, id.toString()); return o; }
    private static DataResult<Ingredient> fromJson(JsonElement json) {
        List<Item> items = new ArrayList<>();
        for (JsonElement e : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            // A tag is read only from a lone object; a tag entry inside an array fails here as a
            // bad ingredient, while Minecraft accepts it in a list.
            if (o.has("tag") && !json.isJsonArray()) return DataResult.success(of(TagKey.create(Registries.ITEM, ResourceLocation.parse(o.get("tag").getAsString()))));
            Item item = o.has("item") ? BuiltInRegistries.ITEM.get(ResourceLocation.parse(o.get("item").getAsString())) : null;
            if (item == null) return DataResult.error(() -> "Bad ingredient: " + e);
            items.add(item);
        }
        return DataResult.success(new Ingredient(List.copyOf(items), null));
    }
    @Override public boolean equals(Object o) { return o instanceof Ingredient i && i.items.equals(items) && Objects.equals(i.tag, tag); }
    @Override public int hashCode() { return Objects.hash(items, tag); }
}
