// Plain stand-in for Minecraft's HolderLookup.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
    interface Provider {
        <T> Optional<Holder.Reference<T>> holder(ResourceKey<T> key);
    }
}
