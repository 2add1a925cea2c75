// Plain stand-in for NeoForge's DatapackBuiltinEntriesProvider.
package net.neoforged.neoforge.common.data;
import com.mojang.serialization.*;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
public class DatapackBuiltinEntriesProvider implements DataProvider {
    /**
     * Only the jukebox song registry has a codec in this stub; NeoForge writes entries of every
     * datapack registry.
     */
    private static final Map<ResourceLocation, Codec<?>> CODECS = Map.of(net.minecraft.core.registries.Registries.JUKEBOX_SONG.location(), net.minecraft.world.item.JukeboxSong.DIRECT_CODEC);
    private final PackOutput out;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;
    /**
     * The lookup argument is ignored here.
     */
    public DatapackBuiltinEntriesProvider(PackOutput out, CompletableFuture<HolderLookup.Provider> lookup, RegistrySetBuilder builder, Set<String> modIds) { this.out = out; this.builder = builder; this.modIds = modIds; }
    public String getName() { return "Registries"; }
    @SuppressWarnings("unchecked")
    public CompletableFuture<?> run(CachedOutput cache) {
        builder.collect((key, value) -> {
            ResourceLocation id = key.location(), reg = key.registry();
            if (!modIds.contains(id.getNamespace())) return;
            Codec<Object> codec = (Codec<Object>) CODECS.get(reg);
            DataProvider.saveStable(cache, codec.encodeStart(JsonOps.INSTANCE, value).getOrThrow(), out.getOutputFolder().resolve("data/" + id.getNamespace() + "/" + reg.getPath() + "/" + id.getPath() + ".json"));
        });
        return CompletableFuture.completedFuture(null);
    }
}
