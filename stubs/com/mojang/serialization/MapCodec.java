// Plain stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.*;

/**
 * Encodes into and decodes from Gson JsonObject only, where DataFixerUpper's MapCodec works
 * through any DynamicOps and RecordBuilder.
 */
public abstract class MapCodec<A> {
    public abstract void encode(A value, JsonObject into);
    public abstract DataResult<A> decode(JsonObject from);
    public Codec<A> codec() { return Codec.of(v -> { JsonObject o = new JsonObject(); encode(v, o); return o; }, j -> decode(j.getAsJsonObject())); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
    public <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) { return of((v, o) -> encode(from.apply(v), o), o -> decode(o).map(to)); }
    static <A> MapCodec<A> of(BiConsumer<A, JsonObject> enc, Function<JsonObject, DataResult<A>> dec) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject into) { enc.accept(value, into); }
            public DataResult<A> decode(JsonObject from) { return dec.apply(from); }
        };
    }
}
