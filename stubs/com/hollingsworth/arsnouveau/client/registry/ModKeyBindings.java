// Plain stand-in for Ars Nouveau's ModKeyBindings.
package com.hollingsworth.arsnouveau.client.registry;
import net.minecraft.client.KeyMapping;
import org.lwjgl.glfw.GLFW;
public class ModKeyBindings {
    public static final KeyMapping HEAD_CURIO_HOTKEY = new KeyMapping("key.ars_nouveau.head_slot", GLFW.GLFW_KEY_C, "key.category.ars_nouveau.general");
}
