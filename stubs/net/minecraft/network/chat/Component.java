// Plain stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.locale.Language;

/**
 * Holds only literal text or a key with arguments, with no style or siblings as Minecraft's
 * components have.
 */
public final class Component {
    public static final Codec<Component> CODEC = Codec.of(Component::enc, j -> DataResult.success(dec(j)));
    private final String text, key;
    private final Object[] args;
    private Component(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public static Component literal(String text) { return new Component(text, null, new Object[0]); }
    public static Component translatable(String key, Object... args) { return new Component(null, key, args.clone()); }
    public static Component empty() { return literal(""); }
    public String getKey() { return key; }
    public String getString() {
        if (key == null) return text;
        String format = Language.getInstance().getOrDefault(key);
        // String.format accepts more specifiers than Minecraft, which parses only %s, %n$s and %%
        // itself.
        try { return String.format(format, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray()); }
        catch (IllegalFormatException e) { return format; }
    }
    private static JsonElement enc(Component c) {
        JsonObject o = new JsonObject();
        if (c.key == null) { o.addProperty("text", c.text); return o; }
        o.addProperty("translate", c.key);
        JsonArray with = new JsonArray();
        for (Object a : c.args) with.add(a instanceof Component ac ? enc(ac) : new JsonPrimitive(String.valueOf(a)));
        if (!with.isEmpty()) o.add("with", with);
        return o;
    }
    private static Component dec(JsonElement json) {
        if (json.isJsonPrimitive()) return literal(json.getAsString());
        JsonObject o = json.getAsJsonObject();
        if (o.has("text")) return literal(o.get("text").getAsString());
        if (!o.has("translate")) throw new IllegalArgumentException("Not a component: " + json);
        List<Object> args = new ArrayList<>();
        if (o.has("with")) for (JsonElement a : o.getAsJsonArray("with")) args.add(a.isJsonPrimitive() ? a.getAsString() : dec(a));
        return translatable(o.get("translate").getAsString(), args.toArray());
    }
    @Override public boolean equals(Object o) { return o instanceof Component c && Objects.equals(text, c.text) && Objects.equals(key, c.key) && Arrays.equals(args, c.args); }
    @Override public int hashCode() { return Objects.hash(text, key, Arrays.hashCode(args)); }
    @Override public String toString() { return getString(); }
}
