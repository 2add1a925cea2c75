package dev.f1337.ars_musique.util;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class CuriosUtil {
    /**
     * The first stack of the item worn in any curio slot, or ItemStack.EMPTY when none is worn.
     */
    public static ItemStack curioForPlayer(LivingEntity player, Item item) {
        // An entity without a curios inventory gives an empty Optional, and so ItemStack.EMPTY.
        // Callers test isEmpty() rather than null.
        return CuriosApi.getCuriosInventory(player)
                .flatMap(curios -> curios.findFirstCurio(item))
                .map(SlotResult::stack)
                .orElse(ItemStack.EMPTY);
    }
}
