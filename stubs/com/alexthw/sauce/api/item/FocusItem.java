// Plain stand-in for Ars Elemental's FocusItem.
package com.alexthw.sauce.api.item;
import net.minecraft.world.item.Item;
public class FocusItem extends Item implements ISchoolFocus {
    public FocusItem(Properties properties) { super(properties); }
}
