// Plain stand-in for Ars Elemental's ModRegistry.
package com.alexthw.sauce.registry;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;
public class ModRegistry {
    public static final Holder<MobEffect> RAGE = MobEffects.register("ars_elemental:rage");
}
