/*
 * Implements a two-stage area ability for the item matched by isKamutoke. A right-click applies
 * two effects for 80 ticks to the other living entities within 30 blocks of the user that pass the
 * m_6084_ check, then queues a PendingStrike due 60 ticks later in the static PENDING list.
 * onLevelTick later takes due entries, looks the owner up again by UUID, and hits each entity near
 * the owner that still carries the first effect with lightning and a random knockback. The
 * cooldown is a per-player ready tick in persistent data, written by the click handler and read by
 * onPlayerTick, which draws blue dust around nearby entities only while the ability is ready.
 */
package com.generic.loreweapons.abilities;

import com.generic.loreweapons.registry.ModItems;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.joml.Vector3f;

public class KamutokeHandler {
    private static final String NBT_COOLDOWN_KEY = "loreweapons_kamutoke_cd_tick";
    /**
     * 3600 ticks, which at 20 ticks per second is the 180 seconds the cooldown message counts down
     * from.
     */
    private static final int COOLDOWN_TICKS = 20 * 180;
    private static final int EFFECT_TICKS = 20 * 4;
    /**
     * The strike fires 20 ticks before the 80-tick effects run out, so entities can still be found
     * by that effect when their strike is processed.
     */
    private static final int STRIKE_DELAY_TICKS = 20 * 3;
    private static final double ABILITY_RADIUS = 30.0D;
    /**
     * Smaller than ABILITY_RADIUS, so entities between 20 and 30 blocks away are affected by a
     * cast but get no dust.
     */
    private static final double PARTICLE_RADIUS = 20.0D;
    private static final DustParticleOptions BLUE_DUST = new DustParticleOptions(new Vector3f(0.2F, 0.55F, 1.0F), 1.0F);
    /**
     * Static, so one queue is shared by every handler instance and every level. Entries are added
     * only on a successful cast and removed only in onLevelTick.
     */
    private static final List<PendingStrike> PENDING = new ArrayList<>();

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (event.getLevel().m_5776_()) return;

        Player p = event.getEntity();
        ItemStack held = event.getItemStack();
        if (!isKamutoke(held)) return;

        if (!(p instanceof ServerPlayer sp)) return;
        ServerLevel sl = (ServerLevel) event.getLevel();

        long now = sl.m_46467_();
        long readyTick = sp.getPersistentData().m_128454_(NBT_COOLDOWN_KEY);

        // The stored value is an absolute level tick, so readiness is a direct comparison with the
        // current time.
        if (now < readyTick) {
            long remainingTicks = readyTick - now;
            // Rounds up to whole seconds: 21 remaining ticks gives (21 + 19) / 20 = 2, 20 gives 1,
            // and 1 gives 1.
            long remainingSeconds = (remainingTicks + 19L) / 20L;
            sp.m_5661_(Component.m_237113_("This Weapon Is On Cooldown For " + remainingSeconds + " Secs"), true);
            event.setCanceled(true);
            return;
        }

        // The ready tick and the item cooldown are set to the same 3600 ticks, so both end
        // together.
        sp.getPersistentData().m_128356_(NBT_COOLDOWN_KEY, now + COOLDOWN_TICKS);
        sp.m_36335_().m_41524_(held.m_41720_(), COOLDOWN_TICKS);

        sl.m_6263_(null, sp.m_20185_(), sp.m_20186_(), sp.m_20189_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 1.0F, 1.0F);

        List<LivingEntity> targets = sl.m_6443_(
                LivingEntity.class,
                sp.m_20191_().m_82400_(ABILITY_RADIUS),
                t -> t != sp && t.m_6084_()
        );
        for (LivingEntity t : targets) {
            // This first effect is also the marker that onLevelTick filters on. The second one
            // below uses amplifier 255.
            t.m_7292_(new MobEffectInstance(MobEffects.f_19620_, EFFECT_TICKS, 0, false, true, true));
            t.m_7292_(new MobEffectInstance(MobEffects.f_19597_, EFFECT_TICKS, 255, false, true, true));
        }

        // executeTick uses the same level clock as now, for example a cast at tick 1000 is due at
        // 1060.
        PENDING.add(new PendingStrike(sp.m_20148_(), now + STRIKE_DELAY_TICKS));
        event.setCanceled(true);
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (PENDING.isEmpty()) return;
        // pending strikes are processed in onLevelTick
    }

    @SubscribeEvent
    public void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        if (event.level.m_5776_()) return;
        if (!(event.level instanceof ServerLevel sl)) return;
        if (PENDING.isEmpty()) return;

        long now = sl.m_46467_();
        Iterator<PendingStrike> it = PENDING.iterator();
        while (it.hasNext()) {
            PendingStrike ps = it.next();
            // Entries that are not yet due stay in the list for a later tick.
            if (now < ps.executeTick) continue;

            ServerPlayer owner = sl.m_7654_().m_6846_().m_11259_(ps.owner);
            // An owner who is absent or in another level is retried on each pass. The entry is
            // dropped once it is more than 200 ticks overdue, for example due at 1000 and removed
            // at 1201.
            if (owner == null || owner.m_9236_() != sl) {
                // drop strikes whose owner has been gone for a while
                if (now - ps.executeTick > 20L * 10L) it.remove();
                continue;
            }

            // The search is centred on the owner's current position, so an entity is struck only
            // if it still has the marker effect and is within 30 blocks of the owner now.
            List<LivingEntity> targets = sl.m_6443_(
                    LivingEntity.class,
                    owner.m_20191_().m_82400_(ABILITY_RADIUS),
                    t -> t != owner
                            && t.m_6084_()
                            && t.m_21023_(MobEffects.f_19620_)
            );

            for (LivingEntity t : targets) {
                double x = t.m_20185_();
                double y = t.m_20186_();
                double z = t.m_20189_();

                // Three bolts land on the same spot. A null result from m_20615_ only skips that
                // bolt.
                for (int i = 0; i < 3; i++) {
                    LightningBolt bolt = EntityType.f_20465_.m_20615_(sl);
                    if (bolt == null) continue;
                    bolt.m_6027_(x, y, z);
                    bolt.m_20879_(owner);
                    sl.m_7967_(bolt);
                }

                // Random horizontal direction with speed 1.2 to 1.5 and lift 0.8 to 1.05. For
                // example, angle 0 and forward 1.2 give (1.2, up, 0), which is added to the
                // entity's existing velocity.
                double angle = sl.f_46441_.m_188500_() * Math.PI * 2.0D;
                double forward = 1.2D + sl.f_46441_.m_188500_() * 0.3D;
                double up = 0.8D + sl.f_46441_.m_188500_() * 0.25D;
                Vec3 vel = new Vec3(Math.cos(angle) * forward, up, Math.sin(angle) * forward);
                t.m_20256_(t.m_20184_().m_82549_(vel));
                t.f_19812_ = true;
                t.f_19864_ = true;
            }

            // Each strike is one-shot. It is removed after processing even when no targets were
            // found.
            it.remove();
        }
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player p = event.player;
        if (p.m_9236_().m_5776_()) return;
        if (!(p instanceof ServerPlayer sp)) return;

        // Continues only when the low two bits of f_19797_ are zero, that is, on values 0, 4, 8
        // and so on.
        if ((sp.f_19797_ & 3) != 0) return;

        ItemStack main = sp.m_21205_();
        ItemStack off = sp.m_21206_();
        if (!isKamutoke(main) && !isKamutoke(off)) return;

        ServerLevel sl = (ServerLevel) sp.m_9236_();
        long now = sl.m_46467_();
        long readyTick = sp.getPersistentData().m_128454_(NBT_COOLDOWN_KEY);
        // Dust shows only once now has reached the ready tick.
        if (now < readyTick) return;

        List<LivingEntity> targets = sl.m_6443_(
                LivingEntity.class,
                sp.m_20191_().m_82400_(PARTICLE_RADIUS),
                t -> t != sp && t.m_6084_()
        );

        for (LivingEntity t : targets) {
            // Six particles, raised 0.1 above each entity's position.
            sl.m_8767_(BLUE_DUST, t.m_20185_(), t.m_20186_() + 0.1D, t.m_20189_(), 6, 0.2D, 0.02D, 0.2D, 0.0D);
        }
    }

    private static boolean isKamutoke(ItemStack s) {
        return !s.m_41619_() && s.m_41720_() == ModItems.KAMUTOKE.get();
    }

    /**
     * Keeps the owner's UUID so the player is resolved again when the strike fires. executeTick is
     * an absolute level tick.
     */
    private record PendingStrike(UUID owner, long executeTick) {}
}
