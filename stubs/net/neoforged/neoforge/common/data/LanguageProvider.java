// Plain stand-in for NeoForge's LanguageProvider.
package net.neoforged.neoforge.common.data;
import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
public abstract class LanguageProvider implements DataProvider {
    private final JsonObject data = new JsonObject();
    private final PackOutput out;
    private final String modid, locale;
    public LanguageProvider(PackOutput out, String modid, String locale) { this.out = out; this.modid = modid; this.locale = locale; }
    protected abstract void addTranslations();
    public void add(String key, String value) { if (data.has(key)) throw new IllegalStateException("Duplicate translation key " + key); data.addProperty(key, value); }
    public String getName() { return "Languages: " + locale; }
    /**
     * Writes the file even with no translations; NeoForge skips saving when none were added.
     */
    public CompletableFuture<?> run(CachedOutput cache) { addTranslations(); return DataProvider.saveStable(cache, data, out.getOutputFolder().resolve("assets/" + modid + "/lang/" + locale + ".json")); }
}
