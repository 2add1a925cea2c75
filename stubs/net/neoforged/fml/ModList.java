// Plain stand-in for FML's ModList.
package net.neoforged.fml;
import java.util.Map;
public class ModList {
    private static ModList instance = new ModList(Map.of());
    private final Map<String, String> mods;
    private ModList(Map<String, String> m) { mods = Map.copyOf(m); }
    public static ModList get() { return instance; }
    public static void setLoaded(Map<String, String> modIdToVersion) { instance = new ModList(modIdToVersion); }
    public boolean isLoaded(String id) { return mods.containsKey(id); }
    public ModFileInfo getModFileById(String id) { return isLoaded(id) ? new ModFileInfo(mods.get(id)) : null; }
    public record ModFileInfo(String versionString) {}
}
