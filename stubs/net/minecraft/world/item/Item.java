// Plain stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public static class Properties {
        private int maxStackSize = 64;
        private ResourceKey<JukeboxSong> song;
        public Properties stacksTo(int size) { maxStackSize = size; return this; }
        public Properties jukeboxSong(ResourceKey<JukeboxSong> key) { song = key; return this; }
    }
    public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
    public Item asItem() { return this; }
    public int getMaxStackSize() { return properties.maxStackSize; }
    public ResourceKey<JukeboxSong> getJukeboxSong() { return properties.song; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public String getDescriptionId() { return Util.makeDescriptionId("item", BuiltInRegistries.ITEM.getKey(this)); }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId()); }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.pass(player.getItemInHand(hand)); }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !ItemStack.matches(oldStack, newStack); }
    @Override public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
}
