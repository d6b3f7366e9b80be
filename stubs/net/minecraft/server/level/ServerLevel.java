// Stand-in for Minecraft's ServerLevel: ticks its entities and keeps the particles sent in it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
    public final List<String> particles = new ArrayList<>();
    public long dayTime;
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
            double xDist, double yDist, double zDist, double speed) {
        particles.add(count + " " + type + " at " + new Vec3(x, y, z));
        // Counts every player in the level with no distance check, where Minecraft counts only the
        // players the particles were sent to.
        return (int) entities.stream().filter(ServerPlayer.class::isInstance).count();
    }

    public Entity m_8791_(UUID id) {
        return entities.stream().filter(e -> e.m_20148_().equals(id)).findFirst().orElse(null);
    }

    @Override
    public MinecraftServer m_7654_() {
        return server;
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(this, TickEvent.Phase.START));
        gameTime++;
        List.copyOf(entities).forEach(Entity::m_8119_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(this, TickEvent.Phase.END));
    }
}
