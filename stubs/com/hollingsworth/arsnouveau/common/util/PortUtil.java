// Plain stand-in for Ars Nouveau's PortUtil.
package com.hollingsworth.arsnouveau.common.util;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
public class PortUtil {
    public static void sendMessage(Entity entity, Component message) { entity.sendSystemMessage(message); }
}
