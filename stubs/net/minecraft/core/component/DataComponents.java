// Plain stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import com.google.gson.JsonParser;
import java.util.*;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

public class DataComponents {
    public static final DataComponentType<ItemContainerContents> CONTAINER = DataComponentType.of("minecraft:container",
            StreamCodec.<RegistryFriendlyByteBuf, ItemContainerContents>of((buf, c) -> {
                buf.writeInt(c.getSlots());
                for (int i = 0; i < c.getSlots(); i++) ItemStack.OPTIONAL_STREAM_CODEC.encode(buf, c.getStackInSlot(i));
            }, buf -> {
                List<ItemStack> items = new ArrayList<>();
                for (int n = buf.readInt(); n > 0; n--) items.add(ItemStack.OPTIONAL_STREAM_CODEC.decode(buf));
                return ItemContainerContents.fromItems(items);
            }));
    public static final DataComponentType<Component> CUSTOM_NAME = DataComponentType.of("minecraft:custom_name",
            StreamCodec.<RegistryFriendlyByteBuf, Component>of((buf, c) -> buf.writeUtf(Component.CODEC.encodeJson(c).getOrThrow().toString()),
                    buf -> Component.CODEC.decodeJson(JsonParser.parseString(buf.readUtf())).getOrThrow()));
}
