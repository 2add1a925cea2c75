// Plain stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.IContainerFactory;
public class MenuType<T extends AbstractContainerMenu> {
    private final IContainerFactory<T> factory;
    public MenuType(IContainerFactory<T> f) { factory = f; }
    public T create(int id, Inventory inv, RegistryFriendlyByteBuf buf) { return factory.create(id, inv, buf); }
}
