// Plain stand-in for Ars Nouveau's Networking.
package com.hollingsworth.arsnouveau.common.network;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;
public class Networking {
    public static void sendToServer(CustomPacketPayload payload) { PacketDistributor.sendToServer(payload); }
}
