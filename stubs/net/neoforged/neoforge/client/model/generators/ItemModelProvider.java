// Plain stand-in for NeoForge's ItemModelProvider.
package net.neoforged.neoforge.client.model.generators;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput out;
    private final String modid;
    private final Map<ResourceLocation, Builder> models = new LinkedHashMap<>();
    /**
     * The file helper is ignored, so missing parent models or textures go unreported, unlike
     * NeoForge's generators.
     */
    public ItemModelProvider(PackOutput out, String modid, net.neoforged.neoforge.common.data.ExistingFileHelper efh) { this.out = out; this.modid = modid; }
    protected abstract void registerModels();
    public Builder getBuilder(String path) { return models.computeIfAbsent(path.contains(":") ? ResourceLocation.parse(path) : ResourceLocation.fromNamespaceAndPath(modid, path), k -> new Builder()); }
    public String getName() { return "Item Models: " + modid; }
    public CompletableFuture<?> run(CachedOutput cache) {
        registerModels();
        models.forEach((id, b) -> DataProvider.saveStable(cache, b.json, out.getOutputFolder().resolve("assets/" + id.getNamespace() + "/models/item/" + id.getPath() + ".json")));
        return CompletableFuture.completedFuture(null);
    }
    public static class Builder {
        private final JsonObject json = new JsonObject();
        public Builder parent(ModelFile parent) { json.addProperty("parent", parent.getLocation().toString()); return this; }
        public Builder texture(String key, ResourceLocation texture) {
            if (!json.has("textures")) json.add("textures", new JsonObject());
            json.getAsJsonObject("textures").addProperty(key, texture.toString()); return this;
        }
    }
}
