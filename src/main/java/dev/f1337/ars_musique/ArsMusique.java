/*
 * Registers the mod with NeoForge: its constructor registers the server config, the item, recipe
 * and sound registries, and two mod-bus listeners. One listener gives the bard's bandeau item an
 * item-handler capability, and the other runs the compatibility check during common setup. The
 * class also holds a shared logger, a shared random source and a helper that builds resource
 * locations in the mod's namespace.
 */
package dev.f1337.ars_musique;

import dev.f1337.ars_musique.common.BandeauInventory;
import dev.f1337.ars_musique.compatibility.Compatibilities;
import dev.f1337.ars_musique.registry.ModItems;
import dev.f1337.ars_musique.registry.RecipeRegistry;
import dev.f1337.ars_musique.registry.SoundRegistry;
import dev.f1337.ars_musique.setup.config.Config;

import java.util.Random;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.ComponentItemHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(ArsMusique.MODID)
public class ArsMusique {
    public static final String MODID = "ars_musique";
    public static final Logger LOGGER = LogManager.getLogger();
    public static final Random RANDOM = new Random();

    /**
     * For example, prefix("textures/bandeau_inventory.png") yields
     * ars_musique:textures/bandeau_inventory.png.
     */
    public static ResourceLocation prefix(String p) { return ResourceLocation.fromNamespaceAndPath(MODID, p); }

    public ArsMusique(final IEventBus modEventBus,
            final ModContainer modContainer) {
        modContainer.registerConfig(ModConfig.Type.SERVER, Config.SERVER_CONFIG);

        ModItems.registerRegistries(modEventBus);

        RecipeRegistry.RECIPE_SERIALIZERS.register(modEventBus);
        RecipeRegistry.RECIPE_TYPES.register(modEventBus);
        SoundRegistry.register(modEventBus);

        modEventBus.addListener(this::setup);
        modEventBus.addListener(this::attachCapabilities);
    }
    public void attachCapabilities(RegisterCapabilitiesEvent event) {
        // Each bandeau stack gets a fresh handler that stores its contents in the stack's
        // CONTAINER data component, sized to BANDEAU_SLOTS.
        event.registerItem(
            Capabilities.ItemHandler.ITEM,
            (stack, ctx) -> new ComponentItemHandler(stack, DataComponents.CONTAINER, BandeauInventory.BANDEAU_SLOTS),
            ModItems.BARDS_BANDEAU.get()
        );
    }

    public void setup(final FMLCommonSetupEvent event) {
        // enqueueWork defers the check to the main thread instead of running it on the parallel
        // setup thread.
        event.enqueueWork(Compatibilities::check);
    }


}
