package dev.f1337.ars_musique.datagen.compatibility;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * A reagent named by id, so the item may belong to a mod that is absent: either one item or an
 * item tag, the other being null. Encoded as {"item": id} or {"tag": id}.
 */
public record OptionalReagent(ResourceLocation item, TagKey<Item> tag) {
    /**
     * Both fields are optional. A reagent with neither encodes as {} and decodes with both null; a
     * decoded tag is rebuilt with ItemTags.create.
     */
    public static final Codec<OptionalReagent> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    ResourceLocation.CODEC.optionalFieldOf("item").forGetter((OptionalReagent r) -> Optional.ofNullable(r.item())),
                    ResourceLocation.CODEC.optionalFieldOf("tag").forGetter((OptionalReagent r) -> Optional.ofNullable(r.tag()).map(TagKey::location))
            ).apply(instance, (item, tag) -> new OptionalReagent(item.orElse(null), tag.map(ItemTags::create).orElse(null)))
    );

    public OptionalReagent(ResourceLocation item) {
        this(item, null);
    }

    public OptionalReagent(TagKey<Item> tag) {
        this(null, tag);
    }
}
