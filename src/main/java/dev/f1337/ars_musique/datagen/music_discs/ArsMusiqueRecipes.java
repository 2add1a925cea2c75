/*
 * Defines the Enchanting Apparatus recipes that make this mod's eleven music discs. Every disc
 * uses the same pedestal layout and source cost from the overridden musicDisc(). Only the central
 * reagent differs, and each reagent is tied to the disc it yields. The constructor builds each
 * recipe and registers it through the inherited add.
 */
package dev.f1337.ars_musique.datagen.music_discs;

import com.hollingsworth.arsnouveau.common.datagen.ApparatusRecipeBuilder;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;

import dev.f1337.ars_musique.datagen.MusicDiscRecipeBuilder;
import dev.f1337.ars_musique.registry.ModItems;

import net.minecraft.world.item.Items;

public class ArsMusiqueRecipes extends MusicDiscRecipeBuilder {
    /**
     * The eleven reagents are all different items, so no two of these recipes share a center item.
     */
    public ArsMusiqueRecipes() {
        add(musicDisc()
                .withResult(ModItems.RADIO_TRANSMISSION)
                .withReagent(Items.JUKEBOX)
                .build());

        add(musicDisc()
                .withResult(ModItems.WRITTEN_ON_THE_BODY)
                .withReagent(Items.BOOK)
                .build());

        add(musicDisc()
                .withResult(ModItems.OK_TO_DREAM)
                .withReagent(Items.PHANTOM_MEMBRANE)
                .build());

        add(musicDisc()
                .withResult(ModItems.LOVE_IS_THE_FUNCTION_OF_DEATH)
                .withReagent(Items.WITHER_SKELETON_SKULL)
                .build());

        add(musicDisc()
                .withResult(ModItems.I_DONT_RELATE_TO_SADNESS)
                .withReagent(Items.GHAST_TEAR)
                .build());

        add(musicDisc()
                .withResult(ModItems.PORT_COLUMBUS)
                .withReagent(Items.ELYTRA)
                .build());

        add(musicDisc()
                .withResult(ModItems.PRAYER_FOR_THE_LIVING)
                .withReagent(Items.GOLDEN_APPLE)
                .build());

        add(musicDisc()
                .withResult(ModItems.TEA_TIME)
                .withReagent(Items.MUSHROOM_STEW)
                .build());

        add(musicDisc()
                .withResult(ModItems.YOU_TEACH_ME_THE_FINE_ART_OF_DYING)
                .withReagent(Items.PAINTING)
                .build());

        add(musicDisc()
                .withResult(ModItems.THE_MORNING_AFTER)
                .withReagent(Items.ZOMBIE_HEAD)
                .build());

        add(musicDisc()
                .withResult(ModItems.DAWN)
                .withReagent(Items.CREEPER_HEAD)
                .build());
    }

    /**
     * Supplies eight pedestal items: one manipulation essence, one diamond, two honeycomb and four
     * lapis lazuli. It also sets a source cost of 5000. It is called once per recipe, and the
     * caller then adds the reagent and the result.
     */
    @Override
    public ApparatusRecipeBuilder musicDisc() {
        return builder()
                .withPedestalItem(ItemsRegistry.MANIPULATION_ESSENCE)
                .withPedestalItem(Items.DIAMOND)
                .withSourceCost(5000)
                .withPedestalItem(2, Items.HONEYCOMB)
                .withPedestalItem(4, Items.LAPIS_LAZULI);
    }
}
