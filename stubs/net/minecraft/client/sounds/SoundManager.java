// Plain stand-in for Minecraft's SoundManager.
package net.minecraft.client.sounds;
import com.google.gson.JsonParser;
import gg.moonflower.etched.api.sound.StopListeningSound;
import java.io.*;
import java.util.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.resources.ResourceLocation;
import org.apache.logging.log4j.LogManager;
public class SoundManager {
    private static final Map<String, Set<String>> DEFINED = new HashMap<>();
    private final List<SoundInstance> playing = new ArrayList<>();
    public void play(SoundInstance s) {
        ResourceLocation id = s.getLocation();
        // Any id in the minecraft or etched namespace counts as known, and other ids must be keys
        // in that namespace's sounds.json on the classpath.
        if (!Set.of("minecraft", "etched").contains(id.getNamespace()) && !defined(id.getNamespace()).contains(id.getPath()))
            LogManager.getLogger().warn("Unable to play unknown soundEvent: {}", id);
        else if (!playing.contains(s)) playing.add(s);
    }
    public void stop(SoundInstance s) { end(s); }
    public void tick() {
        for (SoundInstance s : List.copyOf(playing)) {
            if (!playing.contains(s)) continue;
            if (s instanceof TickableSoundInstance t) { t.tick(); if (t.isStopped()) end(s); }
            else if (s instanceof SimpleSoundInstance) end(s);
        }
    }
    public void finishAll() { List.copyOf(playing).forEach(this::end); }
    public List<SoundInstance> playing() { return List.copyOf(playing); }
    public boolean isActive(SoundInstance s) { return playing.contains(s); }
    private void end(SoundInstance s) {
        if (!playing.remove(s)) return;
        if (s instanceof AbstractTickableSoundInstance t) t.stop();
        if (s instanceof StopListeningSound l) l.notifyStopped();
    }
    private static Set<String> defined(String ns) {
        return DEFINED.computeIfAbsent(ns, n -> {
            try (InputStream in = SoundManager.class.getResourceAsStream("/assets/" + n + "/sounds.json")) {
                return in == null ? Set.of() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().keySet();
            } catch (IOException e) { throw new UncheckedIOException(e); }
        });
    }
}
