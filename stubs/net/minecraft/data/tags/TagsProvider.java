// Plain stand-in for Minecraft's TagsProvider.
package net.minecraft.data.tags;
import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput out;
    private final ResourceKey<? extends Registry<T>> key;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final Map<TagKey<T>, TagAppender<T>> tags = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();
    /**
     * modId and efh are ignored, so nothing checks that referenced entries exist, unlike the
     * NeoForge provider.
     */
    protected TagsProvider(PackOutput out, ResourceKey<? extends Registry<T>> key, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper efh) { this.out = out; this.key = key; this.lookup = lookup; }
    protected abstract void addTags(HolderLookup.Provider provider);
    protected TagAppender<T> tag(TagKey<T> tag) { return tags.computeIfAbsent(tag, t -> new TagAppender<>(BuiltInRegistries.byKey(key))); }
    public CompletableFuture<TagLookup<T>> contentsGetter() { return contents; }
    public String getName() { return "Tags for " + key.location(); }
    public CompletableFuture<?> run(CachedOutput cache) {
        // Blocks on the lookup and calls addTags on the calling thread; Minecraft chains this work
        // on the lookup future.
        addTags(lookup.join());
        tags.forEach((tag, a) -> {
            JsonObject o = new JsonObject(); o.addProperty("replace", a.replace); o.add("values", a.values);
            ResourceLocation id = tag.location();
            DataProvider.saveStable(cache, o, out.getOutputFolder().resolve("data/" + id.getNamespace() + "/tags/" + key.location().getPath() + "/" + id.getPath() + ".json"));
        });
        contents.complete(tags::containsKey);
        return contents;
    }
    public interface TagLookup<T> { boolean contains(TagKey<T> tag); }
    public static class TagAppender<T> {
        private final Registry<T> reg;
        private final JsonArray values = new JsonArray();
        private boolean replace;
        TagAppender(Registry<T> reg) { this.reg = reg; }
        @SafeVarargs public final TagAppender<T> add(T... entries) { for (T e : entries) values.add(Objects.requireNonNull(reg.getKey(e), "unregistered").toString()); return this; }
        public TagAppender<T> addOptional(ResourceLocation id) { JsonObject o = new JsonObject(); o.addProperty("id", id.toString()); o.addProperty("required", false); values.add(o); return this; }
        public TagAppender<T> replace(boolean value) { replace = value; return this; }
    }
}
