// Plain stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private static int nextId = 1;
    private final int id = nextId++;
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private boolean crouching;
    public Entity(Level level) { this.level = level; }
    public int getId() { return id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Level level() { return level; }
    public Level getCommandSenderWorld() { return level; }
    public double getX() { return x; } public double getY() { return y; } public double getZ() { return z; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * A fixed 1.62 offset for every entity; Minecraft uses each entity's own eye height.
     */
    public double getEyeY() { return y + 1.62; }
    /**
     * Always faces +Z; Minecraft derives this from the entity's rotation.
     */
    public Vec3 getLookAngle() { return new Vec3(0, 0, 1); }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    /**
     * The same 0.6 by 1.8 box for every entity, unlike Minecraft's per-type dimensions.
     */
    public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public boolean isCrouching() { return crouching; }
    public void setShiftKeyDown(boolean down) { crouching = down; }
    public MinecraftServer getServer() { return level.getServer(); }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public void sendSystemMessage(Component message) {}
    public void tick() {}
    @Override public String toString() {
        Class<?> c = getClass();
        while (!c.getName().startsWith("net.minecraft.world.") || c.isAnonymousClass()) c = c.getSuperclass();
        return c.getSimpleName().toLowerCase() + " #" + id;
    }
}
