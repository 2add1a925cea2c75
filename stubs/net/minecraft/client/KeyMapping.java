// Plain stand-in for Minecraft's KeyMapping.
package net.minecraft.client;
import com.mojang.blaze3d.platform.InputConstants;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
public class KeyMapping {
    private static final Map<String, KeyMapping> ALL = new HashMap<>();
    private final String name;
    private final InputConstants.Key key;
    public KeyMapping(String name, int keyCode, String category) { this.name = name; key = new InputConstants.Key(keyCode); ALL.put(name, this); }
    public String getName() { return name; }
    public InputConstants.Key getKey() { return key; }
    public static Supplier<Component> createNameSupplier(String name) {
        KeyMapping k = ALL.get(name);
        if (k == null) return () -> Component.translatable(name);
        int c = k.key.getValue();
        // The key code is read once and shown as a plain character or "key." plus the code, while
        // Minecraft's supplier gives the mapping's translated key name.
        return () -> Component.literal(c > 32 && c < 127 ? String.valueOf((char) c) : "key." + c);
    }
}
