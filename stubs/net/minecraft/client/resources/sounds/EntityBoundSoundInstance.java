// Plain stand-in for Minecraft's EntityBoundSoundInstance.
package net.minecraft.client.resources.sounds;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
public class EntityBoundSoundInstance extends AbstractTickableSoundInstance {
    private final Entity entity;
    public EntityBoundSoundInstance(SoundEvent e, SoundSource s, float volume, float pitch, Entity entity, long seed) {
        super(e, s, null);
        this.entity = entity;
        x = entity.getX(); y = entity.getY(); z = entity.getZ();
    }
    public Entity entity() { return entity; }
    /**
     * Never stops when the entity is removed, unlike Minecraft's class.
     */
    public void tick() { x = entity.getX(); y = entity.getY(); z = entity.getZ(); }
}
