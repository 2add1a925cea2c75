// Plain stand-in for FML's ModContainer.
package net.neoforged.fml;
import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;
public class ModContainer {
    private final String modId;
    private final Map<ModConfig.Type, ModConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);
    public ModContainer(String id) { modId = id; }
    /**
     * The spec is only stored, and no config file is loaded.
     */
    public void registerConfig(ModConfig.Type t, ModConfigSpec spec) { configs.put(t, spec); }
}
