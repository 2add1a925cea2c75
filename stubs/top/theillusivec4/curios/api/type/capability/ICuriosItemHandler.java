// Plain stand-in for Curios's ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;
import java.util.Optional;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.SlotResult;
public interface ICuriosItemHandler {
    Optional<SlotResult> findFirstCurio(Item item);
    ItemStack getStackInSlot(String identifier);
    void setStackInSlot(String identifier, ItemStack stack);
}
