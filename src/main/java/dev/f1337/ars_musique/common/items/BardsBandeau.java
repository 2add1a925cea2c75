/*
 * Head-slot curio item that holds music discs and drives the player's client-side jukebox. On the
 * client, curioTick checks once per 20 ticks for a next song and plays it from the stored disc
 * inventory. Each effect-length interval, it sends the current effect key to the server while a
 * song plays. The radial hotkey binds the inventory from the worn stack's item handler, builds a
 * playlist and opens a radial menu; picking an entry runs that entry's own procedure. Right-click
 * use on the server opens a container menu for the held stack instead.
 */
package dev.f1337.ars_musique.common.items;

import com.hollingsworth.arsnouveau.api.item.IRadialProvider;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.RadialMenu;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.RadialMenuSlot;
import com.hollingsworth.arsnouveau.client.gui.radial_menu.SecondaryIconPosition;
import com.hollingsworth.arsnouveau.client.registry.ModKeyBindings;
import com.hollingsworth.arsnouveau.common.network.Networking;
import com.hollingsworth.arsnouveau.common.util.PortUtil;

import dev.f1337.ars_musique.client.ClientEvents;
import dev.f1337.ars_musique.client.gui.radial_menu.MusicDiscMenuItem;
import dev.f1337.ars_musique.client.gui.radial_menu.PlaylistRadialMenu;
import dev.f1337.ars_musique.common.BandeauInventory;
import dev.f1337.ars_musique.lib.BardsBandeauEffectsConfig;
import dev.f1337.ars_musique.lib.BardsJukeboxClient;
import dev.f1337.ars_musique.network.JukeboxServerPacket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

import org.jetbrains.annotations.NotNull;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class BardsBandeau extends Item implements IRadialProvider, ICurioItem {

    /**
     * Disc inventory used for playlists and playback. It is null until onRadialKeyPressed or
     * updateInventory sets it, and it lives on the item object rather than on any stack.
     */
    private IItemHandlerModifiable inventory;

    public BardsBandeau() {
        // Limits the item to single-item stacks.
        this(new Properties().stacksTo(1));
    }

    public BardsBandeau(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        // Each tooltip line gets the display name of the key currently bound to its hotkey,
        // resolved when the tooltip is built.
        tooltip.add(Component.translatable("ars_musique.tooltip.bards_bandeau", KeyMapping.createNameSupplier(ModKeyBindings.HEAD_CURIO_HOTKEY.getName()).get()));
        tooltip.add(Component.translatable("ars_musique.tooltip.bandeau_inventory", KeyMapping.createNameSupplier(ClientEvents.HEAD_CURIO_INVENTORY_HOTKEY.getName()).get()));
    }

    @Override
    public boolean canEquipFromUse(SlotContext slotContext, ItemStack stack) {
        LivingEntity player = slotContext.entity();
        // Equipping by use needs the wearer to be crouching, and the stack must not be the very
        // object held in the off hand (compared by identity, not by contents).
        return player.isCrouching() && stack != slotContext.entity().getItemInHand(InteractionHand.OFF_HAND);
    }

    /**
     * Only items tagged as music discs may be stored.
     */
    public static boolean canStore(ItemStack stack) {
        return stack.is(Tags.Items.MUSIC_DISCS);
    }

    @Override
    public void curioTick(@NotNull SlotContext slotContext, ItemStack stack) {
        LivingEntity entity = slotContext.entity();

        if (entity == null) {
            return;
        }
        Level world = entity.getCommandSenderWorld();
        // Playback and effect syncing run only on the client; server ticks stop here.
        if (!world.isClientSide()) {
            return;
        }
        if (!(entity instanceof Player player)) {
            return;
        }

        // For example, at game time 40 the check runs (40 % 20 == 0), while at 41 it is skipped.
        if (world.getGameTime() % 20 == 0) { // every second test if there is a next song
            BardsJukeboxClient jukeboxClient = BardsJukeboxClient.getJukeboxClientForPlayer(player);
            if (jukeboxClient == null) {
                return;
            }
            jukeboxClient.updateIsPlaying();
            MusicDiscMenuItem nextSong = jukeboxClient.nextSong();
            if (nextSong != null) {
                jukeboxClient.playSongFromPlayerInventory(player, inventory, nextSong);
            }
        }

        // When both 20 and the effect length divide the game time, both blocks run in the same
        // tick. A missing jukebox client in the first block returns before this one is reached.
        if (world.getGameTime() % BardsBandeauEffectsConfig.EFFECT_LENGTH_IN_TICKS == 0) { // every time the effect potentially wears off, apply a new one
            BardsJukeboxClient jukeboxClient = BardsJukeboxClient.getJukeboxClientForPlayer(player);
            if (jukeboxClient == null) {
                return;
            }
            jukeboxClient.updateIsPlaying();
            // The key is sent only while a song is playing, so effects stop being renewed once
            // playback ends.
            if (jukeboxClient.isPlaying()) { // if currently somewhere in the song, sync the effect from client to server
                Networking.sendToServer(new JukeboxServerPacket(jukeboxClient.effectKey()));
            }
        }
    }

    @Override
    public int forKey() {
        // Gives the raw key code of the head curio hotkey, which ties this radial provider to that
        // key.
        return ModKeyBindings.HEAD_CURIO_HOTKEY.getKey().getValue();
    }

    public List<RadialMenuSlot<MusicDiscMenuItem>> getPlaylist(Player player) {
        BardsJukeboxClient jukeboxClient = BardsJukeboxClient.getJukeboxClientForPlayer(player);
        // With no jukebox client, an empty list is returned, so callers can treat this the same as
        // having no discs.
        if (jukeboxClient == null) {
            return new ArrayList<>();
        }
        return jukeboxClient.createPlaylistForPlayer(player, inventory);
    }

    /**
     * Same lookup as above, but passes showItemsOffset through to the jukebox client.
     */
    public List<RadialMenuSlot<MusicDiscMenuItem>> getPlaylist(Player player, int showItemsOffset) {
        BardsJukeboxClient jukeboxClient = BardsJukeboxClient.getJukeboxClientForPlayer(player);
        if (jukeboxClient == null) {
            return new ArrayList<>();
        }
        return jukeboxClient.createPlaylistForPlayer(player, inventory, showItemsOffset);
    }

    @OnlyIn(value = Dist.CLIENT)
    @Override
    public void onRadialKeyPressed(ItemStack stack, Player player) {
        if (!BardsBandeauEffectsConfig.isClient(player)) {
            return;
        }

        // Lazily fills the inventory from the worn stack's item handler capability when nothing
        // has set it yet; gives up quietly if no handler exists.
        if (inventory == null) {
            var itemHandler = (IItemHandlerModifiable) stack.getCapability(Capabilities.ItemHandler.ITEM);
            if (itemHandler == null) {
                return;
            }
            inventory = itemHandler;
        }

        // The playlist is built from the inventory bound just above. An empty result sends a chat
        // message to the local player instead of opening the menu.
        var playlist = this.getPlaylist(player);
        if (playlist.isEmpty()) {
            PortUtil.sendMessage(Minecraft.getInstance().player, Component.translatable("ars_musique.bards_bandeau.no_discs"));
        } else {
            showPlaylistRadialMenu(playlist, player);
        }
    }

    public void openContainer(Level level, Player player, ItemStack bandeau, int index) {
        // The menu is opened only on the server. The slot index is written into the open packet so
        // the client side can build the same container.
        if (!level.isClientSide) {
            MenuProvider container = new SimpleMenuProvider(
                    (w, p, pl) -> new BandeauInventory(w, p, bandeau),
                    bandeau.getHoverName()
            );
            player.openMenu(container, b -> b.writeInt(index));
            // A null source player sends the sound to every nearby player, the opener included.
            player.level().playSound(null, player.blockPosition(), SoundEvents.BUNDLE_INSERT, SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }

    public RadialMenu<MusicDiscMenuItem> radialMenu(Player player, List<RadialMenuSlot<MusicDiscMenuItem>> playlist) {
        // Selection looks up the chosen slot by index and runs its primary icon's procedure. The
        // inventory field is read at selection time, not when the menu was built.
        return new RadialMenu<>(index -> {
            var menuItem = playlist.get(index).primarySlotIcon();
            menuItem.procedure(index, player, inventory, menuItem);
        }, playlist, SecondaryIconPosition.NORTH, (icon, graphics, x, y, size, renderTransparent) -> PlaylistRadialMenu.drawItemAsIcon(icon, graphics, x, y, size, renderTransparent), 0);
    }

    public void updateInventory(IItemHandlerModifiable inventory) {
        // A null argument is ignored, so an already bound inventory is never cleared here.
        if (inventory != null) {
            this.inventory = inventory;
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // The re-equip animation plays only when the item type changes, not when the same
        // bandeau's data changes.
        return oldStack.getItem() != newStack.getItem();
    }

    @OnlyIn(value = Dist.CLIENT)
    public void showPlaylistRadialMenu(List<RadialMenuSlot<MusicDiscMenuItem>> playlist, LivingEntity livingEntity) {
        var player = (Player) livingEntity;
        // A null entity casts to null and returns without opening a screen.
        if (player == null) return;
        Minecraft.getInstance().setScreen(new PlaylistRadialMenu<>(radialMenu(player, playlist)));
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, @NotNull Player playerIn, @NotNull InteractionHand handIn) {
        if (!level.isClientSide) {
            ItemStack stack = playerIn.getItemInHand(handIn);
            // The main hand passes the selected hotbar slot index, for example 3 when the fourth
            // slot is selected; the off hand passes 1.
            this.openContainer(level, playerIn, stack, handIn == InteractionHand.MAIN_HAND
                    ? playerIn.getInventory().selected : 1);
        }
        // Reports success on both sides, so the client also treats the use as handled.
        return InteractionResultHolder.success(playerIn.getItemInHand(handIn));
    }
}
