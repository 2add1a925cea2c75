/*
 * Client-only event handlers for the bard's bandeau. They register its inventory screen with a
 * fixed texture and size, and register a hotkey that defaults to B. When that key is pressed with
 * no screen open and the bandeau is worn as a curio, they send a ShowBandeauInventoryPacket to the
 * server.
 */
package dev.f1337.ars_musique.client;

import com.hollingsworth.arsnouveau.common.network.Networking;

import dev.f1337.ars_musique.ArsMusique;
import dev.f1337.ars_musique.network.ShowBandeauInventoryPacket;
import dev.f1337.ars_musique.registry.ModItems;
import dev.f1337.ars_musique.util.CuriosUtil;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(value = Dist.CLIENT, modid = ArsMusique.MODID)
public class ClientEvents {
	public static final KeyMapping HEAD_CURIO_INVENTORY_HOTKEY = new KeyMapping("key.ars_musique.head_curio_inventory_hotkey", GLFW.GLFW_KEY_B, "key.category.ars_nouveau.general");

	@SubscribeEvent
	public static void bindContainerRenderers(RegisterMenuScreensEvent event) {
		// The last two arguments, 176 and 169, are the screen's pixel width and height for the
		// bandeau_inventory texture.
		event.register(ModItems.BANDEAU_INVENTORY.get(), (screenContainer, inv, titleIn) -> new BandeauInventoryScreen<>(screenContainer, inv, titleIn, ArsMusique.prefix("textures/bandeau_inventory.png"), 176, 169));
	}

	@SubscribeEvent
	public static void keyEvent(InputEvent.Key event) {
		// The key code is compared against the current binding and only the press action counts,
		// so repeats and releases are ignored.
		if (HEAD_CURIO_INVENTORY_HOTKEY.getKey().getValue() == event.getKey() && event.getAction() == GLFW.GLFW_PRESS) {
			Minecraft mc = Minecraft.getInstance();
			var player = mc.player;
			// Requiring mc.screen to be null stops the key from firing while another GUI, such as
			// chat, is open.
			if (player != null && mc.screen == null) {
				var curio = CuriosUtil.curioForPlayer(player, ModItems.BARDS_BANDEAU.get());
				if (!curio.isEmpty()) {
					Networking.sendToServer(new ShowBandeauInventoryPacket());
				}
			}
		}
	}

	@SubscribeEvent
	public static void registerKeyBindings(RegisterKeyMappingsEvent event) {
		event.register(HEAD_CURIO_INVENTORY_HOTKEY);
	}
}
