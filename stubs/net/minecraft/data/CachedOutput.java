// Plain stand-in for Minecraft's CachedOutput.
package net.minecraft.data;
import java.io.IOException;
import java.nio.file.*;
/**
 * Writes every time with no hash, and writeIfNeeded takes no HashCode argument, unlike
 * Minecraft's.
 */
public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data) throws IOException;
    CachedOutput NO_CACHE = (p, b) -> { Files.createDirectories(p.getParent()); Files.write(p, b); };
}
