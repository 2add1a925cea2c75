// Plain stand-in for NeoForge's ICondition.
package net.neoforged.neoforge.common.conditions;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.List;
/**
 * Encodes and decodes only mod_loaded conditions in this stub; NeoForge dispatches on every
 * registered condition type.
 */
public interface ICondition {
    Codec<ICondition> CODEC = Codec.<ICondition>of(c -> {
        if (!(c instanceof ModLoadedCondition m)) throw new IllegalArgumentException("Unknown condition " + c);
        JsonObject o = new JsonObject(); o.addProperty("type", "neoforge:mod_loaded"); o.addProperty("modid", m.modid()); return o;
    }, j -> j instanceof JsonObject o && o.has("modid") && o.has("type") && "neoforge:mod_loaded".equals(o.get("type").getAsString())
        ? DataResult.success(new ModLoadedCondition(o.get("modid").getAsString())) : DataResult.error(() -> "Unknown condition " + j));
    Codec<List<ICondition>> LIST_CODEC = CODEC.listOf();
}
