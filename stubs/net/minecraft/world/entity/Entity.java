// Stand-in for Minecraft's Entity: position, motion, rotation and a 0.6 x 1.8 box, with no physics.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private double x;
    private double y;
    private double z;
    protected float yRot;
    protected float xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    public boolean f_19812_;
    public boolean f_19864_;
    public int f_19797_;
    public int permissionLevel;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /**
     * Only counts the tick, where Minecraft's entity tick also moves the entity and runs its
     * update logic.
     */
    public void m_8119_() {
        f_19797_++;
    }

    public Level m_9236_() {
        return level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public void m_6027_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    public AABB m_20191_() {
        return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + m_20206_(), z + 0.3);
    }

    /**
     * Fixed at 1.8 for every entity, where Minecraft takes the height from the entity's
     * dimensions.
     */
    public float m_20206_() {
        return 1.8F;
    }

    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot);
        double pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_146892_() {
        return new Vec3(x, y + 1.62, z);
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    /**
     * Always false with no damage taken, unlike Minecraft, where a hurt entity loses health.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public MinecraftServer m_20194_() {
        return level.m_7654_();
    }

    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this, permissionLevel, false);
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    @Override
    public String toString() {
        return type == null ? getClass().getSimpleName() : type.toString();
    }
}
