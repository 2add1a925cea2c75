// Plain stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final T object;
    private InteractionResultHolder(T object) { this.object = object; }
    public static <T> InteractionResultHolder<T> success(T object) { return new InteractionResultHolder<>(object); }
    /**
     * Neither factory records a result kind, unlike Minecraft's holder.
     */
    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(object); }
}
