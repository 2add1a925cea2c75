// Plain stand-in for Minecraft's DataComponentType.
package net.minecraft.core.component;

import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public final class DataComponentType<T> {
    private static final Map<String, DataComponentType<?>> BY_NAME = new HashMap<>();
    private final String name;
    private final StreamCodec<RegistryFriendlyByteBuf, T> codec;
    private DataComponentType(String name, StreamCodec<RegistryFriendlyByteBuf, T> codec) { this.name = name; this.codec = codec; BY_NAME.put(name, this); }
    public static <T> DataComponentType<T> of(String name, StreamCodec<RegistryFriendlyByteBuf, T> codec) { return new DataComponentType<>(name, codec); }
    public static DataComponentType<?> byName(String name) { return BY_NAME.get(name); }
    public String name() { return name; }
    public StreamCodec<RegistryFriendlyByteBuf, T> streamCodec() { return codec; }
}
