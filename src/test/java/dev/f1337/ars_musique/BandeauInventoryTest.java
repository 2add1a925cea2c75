/*
 * Drives the example host with command lines to check the bandeau's menu. Using the bandeau in
 * hand opens a BandeauInventory. A disc put in is kept on the held stack, while a diamond stays in
 * the player's inventory. Worn, the bandeau's contents reach the client when its menu closes. The
 * second test checks that crouching and using wears the bandeau, that B opens nothing until it is
 * worn, and that pressing B again keeps the open menu.
 */
package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import dev.f1337.ars_musique.common.BandeauInventory;
import dev.f1337.ars_musique.registry.ModItems;
import dev.f1337.ars_musique.util.CuriosUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BandeauInventoryTest extends HostTest {
    @BeforeAll
    static void load() throws Exception { boot(); }

    @Test
    void usingTheBandeauOpensItsInventoryAndClosingSendsItsDiscs() {
        host.newWorld();
        run("give ars_musique:bards_bandeau", "use");
        assertInstanceOf(BandeauInventory.class, host.serverPlayer.containerMenu);
        // 27 is the bandeau's own slots; 36 is the player's 27 main slots plus the 9 hotbar slots.
        assertEquals(27 + 36, host.serverPlayer.containerMenu.slots.size());
        String shown = run("show");
        assertTrue(shown.contains("screen: BandeauInventoryScreen"), shown);
        assertTrue(shown.contains("texture ars_musique:textures/bandeau_inventory.png 176x169"), shown);
        assertTrue(shown.contains("sound: minecraft:item.bundle.insert"), shown);

        // The diamond is put in as well, but the assertions below find only Dawn in the stack and
        // the diamond back in the player's inventory, so the menu refuses non-disc items.
        run("put ars_musique:music_disc_dawn", "put minecraft:diamond");
        ItemStack held = host.serverPlayer.getItemInHand(InteractionHand.MAIN_HAND);
        // The contents are checked on the held stack's CONTAINER component, so they live on the
        // item stack itself.
        assertEquals(List.of("ars_musique:music_disc_dawn"), held.get(DataComponents.CONTAINER).items().stream().map(s -> s.getItem().toString()).toList());
        assertTrue(host.serverPlayer.getInventory().items.stream().anyMatch(s -> s.is(Items.DIAMOND)));

        // Worn, the bandeau's inventory reaches the client when the menu closes.
        run("close", "crouch on", "use", "crouch off", "key b", "put ars_musique:music_disc_tea_time", "close");
        // The client's copy holds two items: Dawn, put in while held, and Tea Time, added after
        // wearing.
        ItemStack worn = CuriosUtil.curioForPlayer(host.clientPlayer, ModItems.BARDS_BANDEAU.get());
        assertEquals(2, worn.get(DataComponents.CONTAINER).items().size());
        shown = run("key radial", "show");
        // Slots 0 and 1 of the radial menu are controls, so slot 2 is the first disc.
        assertTrue(shown.contains("slot 2: f1337 - Dawn"), shown);
    }

    @Test
    void crouchingUseWearsItAndTheBKeyOpensOnlyTheWornBandeau() {
        host.newWorld();
        run("give ars_musique:bards_bandeau", "key b");
        // Only a worn bandeau counts, so B with one merely held leaves no menu open.
        assertNull(host.serverPlayer.containerMenu);

        run("crouch on", "use", "crouch off");
        assertTrue(host.serverPlayer.getItemInHand(InteractionHand.MAIN_HAND).isEmpty());
        assertFalse(CuriosUtil.curioForPlayer(host.serverPlayer, ModItems.BARDS_BANDEAU.get()).isEmpty());

        run("key b");
        var menu = host.serverPlayer.containerMenu;
        assertInstanceOf(BandeauInventory.class, menu);
        assertNotNull(Minecraft.getInstance().screen);
        run("key b");
        // A second B press while the menu is open does not replace it.
        assertSame(menu, host.serverPlayer.containerMenu);

        List<Component> tooltip = new ArrayList<>();
        ModItems.BARDS_BANDEAU.get().appendHoverText(new ItemStack(ModItems.BARDS_BANDEAU), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        assertEquals(List.of("Press C to open the playback controls.", "Press B to open the inventory."), tooltip.stream().map(Component::getString).toList());
    }
}
