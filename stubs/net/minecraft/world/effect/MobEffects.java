// Plain stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = register("minecraft:speed"), MOVEMENT_SLOWDOWN = register("minecraft:slowness"),
        DAMAGE_BOOST = register("minecraft:strength"), WEAKNESS = register("minecraft:weakness"), ABSORPTION = register("minecraft:absorption"),
        NIGHT_VISION = register("minecraft:night_vision"), LUCK = register("minecraft:luck"), WATER_BREATHING = register("minecraft:water_breathing"),
        REGENERATION = register("minecraft:regeneration"), SATURATION = register("minecraft:saturation"), DAMAGE_RESISTANCE = register("minecraft:resistance"),
        HEALTH_BOOST = register("minecraft:health_boost"), FIRE_RESISTANCE = register("minecraft:fire_resistance");
    public static Holder<MobEffect> register(String id) {
        ResourceLocation loc = ResourceLocation.parse(id);
        // Registers a bare MobEffect with no category, color or attribute modifiers, unlike
        // Minecraft's entries.
        BuiltInRegistries.MOB_EFFECT.register(loc, new MobEffect());
        return BuiltInRegistries.MOB_EFFECT.getHolder(ResourceKey.create(Registries.MOB_EFFECT, loc)).orElseThrow();
    }
}
