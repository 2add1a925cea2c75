// Plain stand-in for Minecraft's DataProvider.
package net.minecraft.data;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);
    String getName();
    /**
     * Writes at once, with keys unsorted and no hash; Minecraft sorts keys and writes
     * asynchronously.
     */
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n";
        try { output.writeIfNeeded(path, text.getBytes(StandardCharsets.UTF_8)); } catch (IOException e) { throw new UncheckedIOException(e); }
        return CompletableFuture.completedFuture(null);
    }
}
