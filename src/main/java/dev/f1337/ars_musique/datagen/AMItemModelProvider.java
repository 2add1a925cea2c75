/*
 * Writes flat item models for the Bard's Bandeau and eleven music disc items in the ars_musique
 * namespace. Every entry in registerModels goes through itemUnchecked. That method names the model
 * after the wrapper's registry name, gives it the parent item/generated and sets one layer0
 * texture. The texture sits at item/<path> in the item's own namespace.
 */
package dev.f1337.ars_musique.datagen;

import com.google.common.base.Preconditions;
import com.hollingsworth.arsnouveau.setup.registry.ItemRegistryWrapper;

import dev.f1337.ars_musique.registry.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class AMItemModelProvider extends ItemModelProvider {
    public AMItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "ars_musique", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Any new item needs its own line here. Items not listed get no generated model.
        itemUnchecked(ModItems.BARDS_BANDEAU);

        itemUnchecked(ModItems.RADIO_TRANSMISSION);
        itemUnchecked(ModItems.WRITTEN_ON_THE_BODY);
        itemUnchecked(ModItems.OK_TO_DREAM);
        itemUnchecked(ModItems.LOVE_IS_THE_FUNCTION_OF_DEATH);
        itemUnchecked(ModItems.I_DONT_RELATE_TO_SADNESS);
        itemUnchecked(ModItems.PORT_COLUMBUS);
        itemUnchecked(ModItems.PRAYER_FOR_THE_LIVING);
        itemUnchecked(ModItems.TEA_TIME);
        itemUnchecked(ModItems.YOU_TEACH_ME_THE_FINE_ART_OF_DYING);
        itemUnchecked(ModItems.THE_MORNING_AFTER);
        itemUnchecked(ModItems.DAWN);
    }

    @Override
    public @NotNull String getName() {
        return "Ars Musique Item Models";
    }

    private ResourceLocation registryName(Item item) {
        // checkNotNull throws a NullPointerException with this message if the registry lookup
        // gives null.
        return Preconditions.checkNotNull(BuiltInRegistries.ITEM.getKey(item), "Item %s has a null registry name", item);
    }

    /**
     * The parent is an UncheckedModelFile, so the generator does not check that item/generated
     * exists before writing the reference.
     */
    public void itemUnchecked(ItemRegistryWrapper<? extends Item> item) {
        getBuilder(item.getRegistryName())
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", itemTexture(item.get()));
    }

    /**
     * Maps a registry key to its texture location. For example, ars_musique:dawn becomes
     * ars_musique:item/dawn, which points at the texture under the item folder.
     */
    private ResourceLocation itemTexture(Item item) {
        var name = registryName(item);
        return ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "item/" + name.getPath());
    }
}
