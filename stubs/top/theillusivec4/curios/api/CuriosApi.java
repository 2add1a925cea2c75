// Plain stand-in for Curios's CuriosApi.
package top.theillusivec4.curios.api;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.type.capability.*;
public class CuriosApi {
    /**
     * Each entity here has just one head slot, kept in this static map by UUID, not Curios's
     * configured slots.
     */
    private static final Map<UUID, Map<String, ItemStack>> INVENTORIES = new ConcurrentHashMap<>();
    /**
     * Never empty here; Curios returns empty for entities without a curios inventory.
     */
    public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) { return Optional.of(new Handler(entity)); }
    public static boolean tryEquipFromUse(LivingEntity entity, InteractionHand hand) {
        ItemStack stack = entity.getItemInHand(hand);
        for (Map.Entry<String, ItemStack> slot : slots(entity).entrySet())
            if (stack.getItem() instanceof ICurioItem curio && slot.getValue().isEmpty() && stack.is(ItemTags.create(ResourceLocation.fromNamespaceAndPath("curios", slot.getKey())))
                    && curio.canEquipFromUse(context(slot.getKey(), entity), stack)) {
                slot.setValue(stack); entity.setItemInHand(hand, ItemStack.EMPTY); return true;
            }
        return false;
    }
    public static void tickCurios(LivingEntity entity) { slots(entity).forEach((id, s) -> { if (s.getItem() instanceof ICurioItem curio) curio.curioTick(context(id, entity), s); }); }
    private static SlotContext context(String id, LivingEntity entity) { return new SlotContext(id, entity, 0, false, true); }
    private static Map<String, ItemStack> slots(LivingEntity entity) { return INVENTORIES.computeIfAbsent(entity.getUUID(), u -> new LinkedHashMap<>(Map.of("head", ItemStack.EMPTY))); }
    private record Handler(LivingEntity entity) implements ICuriosItemHandler {
        public Optional<SlotResult> findFirstCurio(Item item) { return slots(entity).entrySet().stream().filter(e -> e.getValue().is(item)).map(e -> new SlotResult(context(e.getKey(), entity), e.getValue())).findFirst(); }
        public ItemStack getStackInSlot(String id) { return slots(entity).getOrDefault(id, ItemStack.EMPTY); }
        public void setStackInSlot(String id, ItemStack stack) { slots(entity).replace(id, stack); }
    }
}
