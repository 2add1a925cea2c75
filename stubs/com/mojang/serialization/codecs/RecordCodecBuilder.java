// Plain stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.List;
import java.util.function.*;

@SuppressWarnings({"unchecked", "varargs"})
public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;
    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) { this.field = field; this.getter = getter; }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }
    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) { return mapCodec(builder).codec(); }
    private void put(O value, JsonObject into) { field.encode(getter.apply(value), into); }
    // group accepts one to six fields here, while DataFixerUpper's Instance.group accepts up to
    // sixteen.
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return g(new P1<>(), a); }
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return g(new P2<>(), a, b); }
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return g(new P3<>(), a, b, c); }
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) { return g(new P4<>(), a, b, c, d); }
        public <A, B, C, D, E> P5<O, A, B, C, D, E> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d,
                RecordCodecBuilder<O, E> e) { return g(new P5<>(), a, b, c, d, e); }
        public <A, B, C, D, E, F> P6<O, A, B, C, D, E, F> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d,
                RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f) { return g(new P6<>(), a, b, c, d, e, f); }
        @SafeVarargs private <T extends P<O>> T g(T p, RecordCodecBuilder<O, ?>... fields) { p.fields = List.of(fields); return p; }
    }
    public static class P<O> {
        List<RecordCodecBuilder<O, ?>> fields;
        MapCodec<O> build(Function<Object[], O> ctor) {
            return new MapCodec<>() {
                public void encode(O value, JsonObject into) { for (RecordCodecBuilder<O, ?> f : fields) f.put(value, into); }
                public DataResult<O> decode(JsonObject from) {
                    Object[] a = new Object[fields.size()];
                    for (int i = 0; i < a.length; i++) { DataResult<?> r = fields.get(i).field.decode(from); if (r.isError()) return r.map(x -> null); a[i] = r.getOrThrow(); }
                    return DataResult.success(ctor.apply(a));
                }
            };
        }
    }
    public static final class P1<O, A> extends P<O> { public MapCodec<O> apply(Instance<O> i, Function<A, O> f) { return build(a -> f.apply((A) a[0])); } }
    public static final class P2<O, A, B> extends P<O> { public MapCodec<O> apply(Instance<O> i, BiFunction<A, B, O> f) { return build(a -> f.apply((A) a[0], (B) a[1])); } }
    public static final class P3<O, A, B, C> extends P<O> { public MapCodec<O> apply(Instance<O> i, Function3<A, B, C, O> f) { return build(a -> f.apply((A) a[0], (B) a[1], (C) a[2])); } }
    public static final class P4<O, A, B, C, D> extends P<O> { public MapCodec<O> apply(Instance<O> i, Function4<A, B, C, D, O> f) { return build(a -> f.apply((A) a[0], (B) a[1], (C) a[2], (D) a[3])); } }
    public static final class P5<O, A, B, C, D, E> extends P<O> { public MapCodec<O> apply(Instance<O> i, Function5<A, B, C, D, E, O> f) { return build(a -> f.apply((A) a[0], (B) a[1], (C) a[2], (D) a[3], (E) a[4])); } }
    public static final class P6<O, A, B, C, D, E, F> extends P<O> {
        public MapCodec<O> apply(Instance<O> i, Function6<A, B, C, D, E, F, O> f) { return build(a -> f.apply((A) a[0], (B) a[1], (C) a[2], (D) a[3], (E) a[4], (F) a[5])); }
    }
}
