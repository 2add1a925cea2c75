// Plain stand-in for Minecraft's MobEffectTextureManager.
package net.minecraft.client.resources;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
public class MobEffectTextureManager {
    /**
     * Builds a sprite named from the registry id instead of fetching one from a texture atlas.
     */
    public TextureAtlasSprite get(Holder<MobEffect> effect) {
        ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(effect.value());
        return new TextureAtlasSprite(id == null ? ResourceLocation.withDefaultNamespace("missingno") : ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "mob_effect/" + id.getPath()));
    }
}
