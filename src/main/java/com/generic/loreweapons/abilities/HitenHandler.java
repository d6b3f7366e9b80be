/*
 * Gives the hiten item one large burst on right-click, with a 6000-tick cooldown stored as a ready
 * tick in the player's persistent data. When off cooldown, it sets that tick and an item cooldown
 * and applies four timed effects to the player. It then plays a sound, runs a command setting the
 * time to midnight, spawns a ring of lightning and sprays gold and red dust. Last, it pushes every
 * other living entity in a 30-block box away and upward. All of it happens inside the one event
 * call; only the cooldown carries over to later ticks.
 */
package com.generic.loreweapons.abilities;

import com.generic.loreweapons.registry.ModItems;

import java.util.List;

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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.joml.Vector3f;

public class HitenHandler {

    /**
     * Stores an absolute world tick at which the item is usable again.
     */
    private static final String NBT_COOLDOWN_KEY = "loreweapons_hiten_cd_tick";
    /**
     * At 20 ticks per second, this is 300 seconds.
     */
    private static final int COOLDOWN_TICKS = 6000;    // 5 minutes

    /**
     * Fourteen bolts are spaced evenly on a 5-block circle, about 25.7 degrees apart.
     */
    private static final double LIGHTNING_RING_RADIUS = 5.0;
    private static final int LIGHTNING_POINTS = 14;

    /**
     * The search area grows the player's box by 30 on each side, so it is a box, not a sphere; its
     * horizontal corners reach about 42 blocks out.
     */
    private static final double SHOCKWAVE_RADIUS = 30.0;
    /**
     * 600 ticks, or 30 seconds, for each of the four effects.
     */
    private static final int BUFF_TICKS = 600;
    private static final DustParticleOptions GOLD_DUST =
            new DustParticleOptions(new Vector3f(1.0f, 0.8f, 0.2f), 1.2f);

    private static final DustParticleOptions RED_DUST =
            new DustParticleOptions(new Vector3f(1.0f, 0.2f, 0.2f), 1.2f);

    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        if (event.getLevel().m_5776_()) return;

        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        // The item check runs before the side checks, so other items leave at once.
        if (stack.m_41619_() || stack.m_41720_() != ModItems.HITEN.get()) return;

        if (!(player instanceof ServerPlayer sp)) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        long now = level.m_46467_();
        long readyTick = sp.getPersistentData().m_128454_(NBT_COOLDOWN_KEY);

        if (now < readyTick) {
            long remainTicks = readyTick - now;
            // Rounds up, so 5999 ticks left gives 300 secs and 1 tick gives 1.
            long remainSecs = (remainTicks + 19L) / 20L;
            sp.m_5661_(
                    Component.m_237113_("This Weapon Is On Cooldown For " + remainSecs + " Secs"),
                    true
            );
            event.setCanceled(true);
            return;
        }

        // The cooldown is written before any effect runs, so it holds even if a later step fails.
        sp.getPersistentData().m_128356_(NBT_COOLDOWN_KEY, now + COOLDOWN_TICKS);
        sp.m_36335_().m_41524_(stack.m_41720_(), COOLDOWN_TICKS);

        // Amplifiers are zero-based, so 1 here is level II and 4 below is level V; all four
        // effects get the same three flags.
        sp.m_7292_(new MobEffectInstance(
                MobEffects.f_19596_,
                BUFF_TICKS, 1, false, true, true
        ));

        sp.m_7292_(new MobEffectInstance(
                MobEffects.f_19600_,
                BUFF_TICKS, 0, false, true, true
        ));

        sp.m_7292_(new MobEffectInstance(
                MobEffects.f_19606_,
                BUFF_TICKS, 0, false, true, true
        ));

        sp.m_7292_(new MobEffectInstance(
                MobEffects.f_19617_,
                BUFF_TICKS, 4, false, true, true
        ));

        level.m_6263_(null, sp.m_20185_(), sp.m_20186_(), sp.m_20189_(),
                SoundEvents.f_11860_, SoundSource.PLAYERS, 1.0f, 1.0f);

        // The time command goes through the server's command manager with a source built from the
        // player; the null check skips it when no server is returned.
        if (sp.m_20194_() != null) {
            sp.m_20194_().m_129892_().m_230957_(
                    sp.m_20203_().m_81325_(2).m_81324_(),
                    "time set midnight"
            );
        }

        double cx = sp.m_20185_();
        double cy = sp.m_20186_();
        double cz = sp.m_20189_();

        // The angle for point i is 2π·i/14, so i = 0 puts a bolt 5 blocks along +x and i = 7 one
        // on the opposite side.
        for (int i = 0; i < LIGHTNING_POINTS; i++) {
            double ang = (Math.PI * 2.0) * (i / (double) LIGHTNING_POINTS);
            double x = cx + Math.cos(ang) * LIGHTNING_RING_RADIUS;
            double z = cz + Math.sin(ang) * LIGHTNING_RING_RADIUS;

            // Every bolt sits at the player's y, whatever the ground height at its point.
            LightningBolt bolt = EntityType.f_20465_.m_20615_(level);
            // Creation can return null, in which case that point is skipped.
            if (bolt != null) {
                bolt.m_6027_(x, cy, z);
                bolt.m_20879_(sp);
                level.m_7967_(bolt);
            }
        }

        // Each colour spawns 900 particles spread 10, 6 and 10 around a point 1 block above the
        // player.
        level.m_8767_(
                GOLD_DUST,
                cx, cy + 1.0, cz,
                900,
                10.0, 6.0, 10.0,
                0.0
        );

        level.m_8767_(
                RED_DUST,
                cx, cy + 1.0, cz,
                900,
                10.0, 6.0, 10.0,
                0.0
        );

        AABB blast = sp.m_20191_().m_82400_(SHOCKWAVE_RADIUS);
        // Any living entity except the user counts, so other players and passive mobs are pushed
        // as well.
        List<LivingEntity> targets = level.m_6443_(
                LivingEntity.class,
                blast,
                e -> e != sp && e.m_6084_()
        );

        for (LivingEntity e : targets) {

            Vec3 delta = e.m_20182_().m_82546_(sp.m_20182_());
            // An entity at the player's exact position gets a zero direction, so only the upward
            // lift applies.
            Vec3 dir = (delta.m_82556_() < 1.0e-6) ? new Vec3(0, 0, 0) : delta.m_82541_();

            // Strength falls in [2.4, 3.2) and lift in [0.7, 1.1), drawn fresh per entity; the
            // push does not fade with distance.
            double strength = 2.4 + level.f_46441_.m_188500_() * 0.8;
            double lift = 0.7 + level.f_46441_.m_188500_() * 0.4;

            // dir is normalized in 3D, so height shrinks the horizontal part; an entity straight
            // above gets only the lift.
            Vec3 impulse = new Vec3(dir.f_82479_ * strength, lift, dir.f_82481_ * strength);
            e.m_20256_(e.m_20184_().m_82549_(impulse));
            e.f_19812_ = true;
            e.f_19864_ = true;
        }

        // Cancelling stops the item's normal use once the ability has fired.
        event.setCanceled(true);
    }
}
