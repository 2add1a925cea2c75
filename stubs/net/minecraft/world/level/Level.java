// Plain stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final RegistryAccess access;
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;
    public Level(boolean clientSide, RegistryAccess access) { isClientSide = clientSide; this.access = access; }
    public boolean isClientSide() { return isClientSide; }
    public long getGameTime() { return gameTime; }
    public void setGameTime(long time) { gameTime = time; }
    public RegistryAccess registryAccess() { return access; }
    public MinecraftServer getServer() { return null; }
    public List<Entity> entities() { return entities; }
    public void addFreshEntity(Entity e) { if (!entities.contains(e)) entities.add(e); }
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        // Tests only each entity's position point against the box; Minecraft tests whether the
        // entity's bounding box intersects it.
        return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.getX(), e.getY(), e.getZ())).map(type::cast).toList();
    }
    /**
     * Empty here, so no sound is played or sent.
     */
    public void playSound(Player except, BlockPos pos, SoundEvent event, SoundSource source, float volume, float pitch) {}
}
