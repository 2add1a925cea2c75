// Plain stand-in for Etched's SoundTracker.
package gg.moonflower.etched.api.sound;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
public class SoundTracker {
    private static final Map<Integer, SoundInstance> SOUNDS = new HashMap<>();
    public static SoundInstance getEntitySound(int entityId) { return SOUNDS.get(entityId); }
    public static void setEntitySound(int entityId, SoundInstance sound) {
        var manager = Minecraft.getInstance().getSoundManager();
        SoundInstance old = SOUNDS.remove(entityId);
        if (old != null && manager.isActive(old)) manager.stop(old);
        if (sound != null) { SOUNDS.put(entityId, sound); manager.play(sound); }
    }
    public static void playEntityRecord(ItemStack record, int entityId, int track, boolean loop) {
        Minecraft mc = Minecraft.getInstance();
        Entity e = mc.player != null && mc.player.getId() == entityId ? mc.player : mc.level.entities().stream().filter(x -> x.getId() == entityId).findFirst().orElse(null);
        if (e != null) gg.moonflower.etched.api.record.PlayableRecord.createEntitySound(record, e, track).ifPresent(s -> setEntitySound(entityId, s));
    }
}
