/*
 * Boots the mod through HostTest and checks what loading leaves in the shared registries and event
 * lists. It checks the items, sound events, menu type, network payloads and the head curio hotkey.
 * It then checks that common setup reset both compatibility flags, and finally asks the host which
 * screen is open, expecting none.
 */
package dev.f1337.ars_musique;

import static org.junit.jupiter.api.Assertions.*;

import dev.f1337.ars_musique.client.ClientEvents;
import dev.f1337.ars_musique.compatibility.ArsElementalCompatibility;
import dev.f1337.ars_musique.compatibility.EtchedCompatibility;
import dev.f1337.ars_musique.registry.ModItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.Test;

class LoadTest extends HostTest {
    @Test
    void loadingRegistersEverythingAndRunsCommonSetup() throws Exception {
        // Set before loading, so only the compatibility check of common setup can clear them.
        ArsElementalCompatibility.isLoaded = true;
        EtchedCompatibility.isLoaded = true;
        boot();

        // The count keeps only ids in the ars_musique namespace because the stub classes register
        // their own ars_nouveau items into the same ITEM registry, so an unfiltered count would
        // include them.
        assertEquals(12, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("ars_musique")).count());
        assertEquals("ars_musique:bards_bandeau", BuiltInRegistries.ITEM.getKey(ModItems.BARDS_BANDEAU.get()).toString());
        assertEquals(11, BuiltInRegistries.SOUND_EVENT.keySet().stream().filter(id -> id.getNamespace().equals("ars_musique")).count());
        assertEquals("ars_musique:bandeau_inventory", BuiltInRegistries.MENU.getKey(ModItems.BANDEAU_INVENTORY.get()).toString());
        // Payloads are filtered by namespace too, so the count of four and the version check cover
        // only this mod's payloads and not any that other code registered.
        var payloads = PayloadRegistrar.registered.values().stream().filter(p -> p.id().getNamespace().equals("ars_musique")).toList();
        assertEquals(4, payloads.size());
        assertTrue(payloads.stream().allMatch(p -> p.version().equals("10")));
        assertTrue(RegisterKeyMappingsEvent.registered.contains(ClientEvents.HEAD_CURIO_INVENTORY_HOTKEY));
        assertFalse(ArsElementalCompatibility.isLoaded());
        assertFalse(EtchedCompatibility.isLoaded());
        // Only the start of the output is checked, so anything the host prints after the screen
        // line does not affect the result.
        assertTrue(run("show").startsWith("screen: none"));
    }
}
