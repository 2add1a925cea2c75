// Plain stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;

public interface Codec<A> {
    Codec<String> STRING = prim(JsonPrimitive::isString, JsonPrimitive::getAsString, JsonPrimitive::new, "string");
    Codec<Integer> INT = prim(JsonPrimitive::isNumber, JsonPrimitive::getAsInt, JsonPrimitive::new, "int");
    Codec<Float> FLOAT = prim(JsonPrimitive::isNumber, JsonPrimitive::getAsFloat, JsonPrimitive::new, "float");
    Codec<Boolean> BOOL = prim(JsonPrimitive::isBoolean, JsonPrimitive::getAsBoolean, JsonPrimitive::new, "bool");
    DataResult<JsonElement> encodeJson(A value);
    DataResult<A> decodeJson(JsonElement json);
    @SuppressWarnings("unchecked")
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return (DataResult<T>) encodeJson(value); }
    /**
     * The input is cast to JsonElement whatever ops is passed, so non-JSON input throws
     * ClassCastException in this stub.
     */
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return decodeJson((JsonElement) input); }
    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((v, o) -> o.add(name, encodeJson(v).getOrThrow()), o -> o.has(name) ? decodeJson(o.get(name)) : DataResult.error(() -> "No key " + name + " in " + o));
    }
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.of((v, o) -> v.ifPresent(x -> o.add(name, encodeJson(x).getOrThrow())),
                o -> o.has(name) && !o.get(name).isJsonNull() ? decodeJson(o.get(name)).map(Optional::of) : DataResult.success(Optional.empty()));
    }
    default Codec<List<A>> listOf() {
        return of(l -> { JsonArray a = new JsonArray(); l.forEach(v -> a.add(encodeJson(v).getOrThrow())); return a; }, json -> {
            List<A> out = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) { DataResult<A> r = decodeJson(e); if (r.isError()) return r.map(x -> null); out.add(r.getOrThrow()); }
            return DataResult.success(out);
        });
    }
    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) { return of(b -> encodeJson(from.apply(b)).getOrThrow(), j -> decodeJson(j).map(to)); }
    default <B> Codec<B> comapFlatMap(Function<A, DataResult<B>> to, Function<B, A> from) { return of(b -> encodeJson(from.apply(b)).getOrThrow(), j -> decodeJson(j).flatMap(to)); }
    static <A> Codec<A> of(Function<A, JsonElement> enc, Function<JsonElement, DataResult<A>> dec) {
        return new Codec<>() {
            // Runtime exceptions from the encoder or decoder become error results here, whereas
            // DataFixerUpper's Codec.of lets them propagate.
            public DataResult<JsonElement> encodeJson(A v) { try { return DataResult.success(enc.apply(v)); } catch (RuntimeException e) { return fail(e); } }
            public DataResult<A> decodeJson(JsonElement j) { try { return dec.apply(j); } catch (RuntimeException e) { return fail(e); } }
        };
    }
    private static <X> DataResult<X> fail(RuntimeException e) { return DataResult.error(() -> String.valueOf(e.getMessage())); }
    private static <A> Codec<A> prim(Predicate<JsonPrimitive> is, Function<JsonPrimitive, A> get, Function<A, JsonElement> enc, String what) {
        return of(enc, j -> j.isJsonPrimitive() && is.test(j.getAsJsonPrimitive()) ? DataResult.success(get.apply(j.getAsJsonPrimitive())) : DataResult.error(() -> "Expected " + what + ": " + j));
    }
}
