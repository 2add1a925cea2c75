// Plain stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
public interface ByteBufCodecs {
    StreamCodec<RegistryFriendlyByteBuf, String> STRING_UTF8 = StreamCodec.of(RegistryFriendlyByteBuf::writeUtf, RegistryFriendlyByteBuf::readUtf);
    StreamCodec<RegistryFriendlyByteBuf, Integer> INT = StreamCodec.of(RegistryFriendlyByteBuf::writeInt, RegistryFriendlyByteBuf::readInt);
    static <B extends RegistryFriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list(int max) {
        return c -> StreamCodec.of((b, l) -> {
            b.writeVarInt(check(l.size(), max));
            for (V v : l) c.encode(b, v);
        }, b -> {
            List<V> l = new ArrayList<>();
            for (int n = check(b.readVarInt(), max); n > 0; n--) l.add(c.decode(b));
            return l;
        });
    }
    private static int check(int n, int max) {
        // Throws IllegalStateException where Minecraft throws DecoderException or EncoderException
        // with this message.
        if (n > max) throw new IllegalStateException(n + " elements exceeded max size of: " + max);
        return n;
    }
}
