// Plain stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;
import java.util.function.*;
public interface StreamCodec<B, V> {
    V decode(B b);
    void encode(B b, V v);
    static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> enc, Function<B, V> dec) {
        return new StreamCodec<>() {
            public V decode(B b) { return dec.apply(b); }
            public void encode(B b, V v) { enc.accept(b, v); }
        };
    }
    static <B, V> StreamCodec<B, V> ofMember(BiConsumer<V, B> enc, Function<B, V> dec) { return of((b, v) -> enc.accept(v, b), dec); }
    /**
     * Only this one-field overload exists; Minecraft offers composite for several fields.
     */
    static <B, C, T1> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, Function<T1, C> ctor) {
        return of((b, v) -> c1.encode(b, g1.apply(v)), b -> ctor.apply(c1.decode(b)));
    }
    default <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> op) { return op.apply(this); }
    default <O> StreamCodec<B, O> map(Function<V, O> to, Function<O, V> from) { return of((b, o) -> encode(b, from.apply(o)), b -> to.apply(decode(b))); }
    interface CodecOperation<B, S, T> { StreamCodec<B, T> apply(StreamCodec<B, S> c); }
}
