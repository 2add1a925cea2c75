// Plain stand-in for Curios's SlotResult.
package top.theillusivec4.curios.api;
import net.minecraft.world.item.ItemStack;
public record SlotResult(SlotContext slotContext, ItemStack stack) {}
