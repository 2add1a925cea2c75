// Plain stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent BUNDLE_INSERT = register("item.bundle.insert");
    private static SoundEvent register(String name) {
        SoundEvent event = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
        BuiltInRegistries.SOUND_EVENT.register(event.getLocation(), event);
        return event;
    }
}
