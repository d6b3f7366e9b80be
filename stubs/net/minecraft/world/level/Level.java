// Stand-in for Minecraft's Level: its entities, game time and random source, and the sounds played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level {
    public final boolean f_46443_;
    /**
     * Seeded with zero, so every level yields the same sequence, unlike Minecraft's random source.
     */
    public final RandomSource f_46441_ = new Random(0)::nextDouble;
    public final List<Entity> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();
    protected long gameTime;

    protected Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // The sound is only recorded as text, not sent to any player.
        sounds.add(sound + " at " + new Vec3(x, y, z));
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_20191_().m_82381_(box) && filter.test(e)).toList();
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public DamageSources m_269111_() {
        return new DamageSources();
    }

    public RegistryAccess m_9598_() {
        return new RegistryAccess() {};
    }

    public abstract MinecraftServer m_7654_();
}
