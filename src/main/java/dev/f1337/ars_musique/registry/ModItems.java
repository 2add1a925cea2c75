/*
 * Creates deferred registers for items, menus and creative tabs, and fills them from static field
 * initialisers: the bandeau, eleven discs, the bandeau's menu type and one tab. The disc helper
 * registers each disc and appends it to DISCS, which the tab's display callback walks later.
 * Nothing becomes real until registerRegistries attaches the three registers to the mod event bus
 * and the registration events fire.
 */
package dev.f1337.ars_musique.registry;

import com.hollingsworth.arsnouveau.setup.registry.ItemRegistryWrapper;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.common.BandeauInventory;
import dev.f1337.ars_musique.common.items.BardsBandeau;
import dev.f1337.ars_musique.lib.ItemNames;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxSong;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, ArsMusique.MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, ArsMusique.MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ArsMusique.MODID);

    /**
     * Discs in registration order, which is also their order in the creative tab.
     */
    private static final List<ItemRegistryWrapper<Item>> DISCS = new ArrayList<>();

    /**
     * The registry wrapper holds the deferred entry; BardsBandeau::new only runs when item
     * registration happens.
     */
    public static final ItemRegistryWrapper<BardsBandeau> BARDS_BANDEAU = new ItemRegistryWrapper<>(ITEMS.register(ItemNames.BARDS_BANDEAU, BardsBandeau::new));

    /**
     * Static fields initialise top to bottom, so DISCS must stay declared above these calls; if it
     * moved below, disc() would add to a null list.
     */
    public static final ItemRegistryWrapper<Item> RADIO_TRANSMISSION = disc(ItemNames.MUSIC_DISC_RADIO_TRANSMISSION, JukeboxRegistry.RADIO_TRANSMISSION);
    public static final ItemRegistryWrapper<Item> WRITTEN_ON_THE_BODY = disc(ItemNames.MUSIC_DISC_WRITTEN_ON_THE_BODY, JukeboxRegistry.WRITTEN_ON_THE_BODY);
    public static final ItemRegistryWrapper<Item> OK_TO_DREAM = disc(ItemNames.MUSIC_DISC_OK_TO_DREAM, JukeboxRegistry.OK_TO_DREAM);
    public static final ItemRegistryWrapper<Item> LOVE_IS_THE_FUNCTION_OF_DEATH = disc(ItemNames.MUSIC_DISC_LOVE_IS_THE_FUNCTION_OF_DEATH, JukeboxRegistry.LOVE_IS_THE_FUNCTION_OF_DEATH);
    public static final ItemRegistryWrapper<Item> I_DONT_RELATE_TO_SADNESS = disc(ItemNames.MUSIC_DISC_I_DONT_RELATE_TO_SADNESS, JukeboxRegistry.I_DONT_RELATE_TO_SADNESS);
    public static final ItemRegistryWrapper<Item> PORT_COLUMBUS = disc(ItemNames.MUSIC_DISC_PORT_COLUMBUS, JukeboxRegistry.PORT_COLUMBUS);
    public static final ItemRegistryWrapper<Item> PRAYER_FOR_THE_LIVING = disc(ItemNames.MUSIC_DISC_PRAYER_FOR_THE_LIVING, JukeboxRegistry.PRAYER_FOR_THE_LIVING);
    public static final ItemRegistryWrapper<Item> TEA_TIME = disc(ItemNames.MUSIC_DISC_TEA_TIME, JukeboxRegistry.TEA_TIME);
    public static final ItemRegistryWrapper<Item> YOU_TEACH_ME_THE_FINE_ART_OF_DYING = disc(ItemNames.MUSIC_DISC_YOU_TEACH_ME_THE_FINE_ART_OF_DYING, JukeboxRegistry.YOU_TEACH_ME_THE_FINE_ART_OF_DYING);
    public static final ItemRegistryWrapper<Item> THE_MORNING_AFTER = disc(ItemNames.MUSIC_DISC_THE_MORNING_AFTER, JukeboxRegistry.THE_MORNING_AFTER);
    public static final ItemRegistryWrapper<Item> DAWN = disc(ItemNames.MUSIC_DISC_DAWN, JukeboxRegistry.DAWN);

    /**
     * The client builds this menu from the slot index that BardsBandeau.openContainer writes.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<BandeauInventory>> BANDEAU_INVENTORY = MENUS.register("bandeau_inventory", () -> IMenuTypeExtension.create(BandeauInventory::new));

    /**
     * displayItems runs when the tab's contents are built, long after the static initialiser has
     * filled DISCS, so the bandeau comes first and the discs follow in order.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CREATIVE_TAB = CREATIVE_MODE_TABS.register("general", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.ars_musique"))
            .icon(() -> BARDS_BANDEAU.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                output.accept(BARDS_BANDEAU);
                DISCS.forEach(output::accept);
            })
            .build());

    private static ItemRegistryWrapper<Item> disc(String name, ResourceKey<JukeboxSong> song) {
        // stacksTo(1) keeps each disc alone in its stack, and jukeboxSong ties the item to its
        // song key from JukeboxRegistry so a jukebox can play it.
        var disc = new ItemRegistryWrapper<>(ITEMS.register(name, () -> new Item(new Item.Properties().stacksTo(1).jukeboxSong(song))));
        DISCS.add(disc);
        return disc;
    }

    /**
     * Must be given the mod event bus during construction, before the registration events fire.
     */
    public static void registerRegistries(IEventBus modEventBus) {
        // Each register only hooks its own entries into the bus, so all three calls are needed.
        ITEMS.register(modEventBus);
        MENUS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
