/*
 * Gives the dragon bone item a dash-and-strike ability whose state lives in the player's
 * persistent data. A right-click with the item stores three values: an end tick, the target's UUID
 * and a ready tick. This requires the item to be off cooldown and the player to be aimed at a
 * living entity within 256 blocks. At the END phase of each tick, onPlayerTick pushes the player
 * along their look direction until the end tick. It then places them beside the target, deals
 * damage, plays effects, knocks the target away and clears the active keys. resetCooldown clears
 * all three keys at once.
 */
package com.generic.loreweapons.abilities;

import com.generic.loreweapons.registry.ModItems;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DragonBoneHandler {

    /**
     * Holds an absolute world tick at which the ability is usable again, not a remaining duration.
     */
    private static final String NBT_CD_TICK = "loreweapons_dragonbone_cd_tick";
    /**
     * At 20 ticks per second, the rate the seconds message assumes, this is 120 seconds.
     */
    private static final int COOLDOWN_TICKS = 2400;

    /**
     * While this key holds a positive tick, onPlayerTick treats a dash as running; stopActive
     * removes it together with the target id.
     */
    private static final String NBT_ACTIVE_UNTIL = "loreweapons_dragonbone_active_until";
    private static final String NBT_TARGET_UUID = "loreweapons_dragonbone_target_uuid";

    /**
     * The strike resolves on the first tick at or after activation tick plus 40.
     */
    private static final int DASH_TICKS = 40;          // 2 seconds
    private static final double LOOK_RANGE = 256.0;

    /**
     * Velocity is overwritten with this magnitude on every dash tick rather than added, so speed
     * does not build up over the dash.
     */
    private static final double DASH_SPEED = 2.35;

    private static final float HIT_DAMAGE = 10.0f;

    /**
     * Horizontal push added on top of the target's current velocity after the hit; KNOCKBACK_LIFT
     * is a fixed upward part that does not scale with direction.
     */
    private static final double KNOCKBACK_STRENGTH = 2.35;
    private static final double KNOCKBACK_LIFT = 0.45;

    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.RightClickItem event) {
        // Only the server side acts; the two instanceof checks also supply typed player and level
        // handles for the rest of the method.
        if (event.getLevel().m_5776_()) return;
        if (!(event.getEntity() instanceof ServerPlayer sp)) return;
        if (!(event.getLevel() instanceof ServerLevel level)) return;

        ItemStack stack = event.getItemStack();
        if (!isDragonBone(stack)) return;

        // The stored ready tick is compared with the level's current tick.
        long now = level.m_46467_();
        long ready = sp.getPersistentData().m_128454_(NBT_CD_TICK);
        if (now < ready) {
            long remain = ready - now;
            // Rounds up to whole seconds, so 21 ticks left gives (21 + 19) / 20 = 2 secs and 20
            // ticks gives 1.
            long secs = (remain + 19L) / 20L;
            sp.m_5661_(Component.m_237113_("This Weapon Is On Cooldown For " + secs + " Secs"), true);
            // Cancelling keeps the item's normal use from running when the ability is refused.
            event.setCanceled(true);
            return;
        }

        LivingEntity target = getLookTarget(sp, LOOK_RANGE);
        if (target == null) {
            sp.m_5661_(Component.m_237113_("You Must Be Looking At A Target"), true);
            event.setCanceled(true);
            return;
        }

        level.m_6263_(null, sp.m_20185_(), sp.m_20186_(), sp.m_20189_(),
                SoundEvents.f_215771_, SoundSource.PLAYERS, 1.0f, 1.0f);

        // Activation only records state; the movement and the strike happen on later ticks in
        // onPlayerTick.
        sp.getPersistentData().m_128356_(NBT_ACTIVE_UNTIL, now + DASH_TICKS);
        sp.getPersistentData().m_128362_(NBT_TARGET_UUID, target.m_20148_());

        // The cooldown starts at activation, not when the strike lands. The following call passes
        // the item and the same tick count, so both waits end together.
        sp.getPersistentData().m_128356_(NBT_CD_TICK, now + COOLDOWN_TICKS);
        sp.m_36335_().m_41524_(stack.m_41720_(), COOLDOWN_TICKS);

        event.setCanceled(true);
    }

    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase is handled, so each tick is processed once rather than twice.
        if (event.phase != TickEvent.Phase.END) return;
        if (!(event.player instanceof ServerPlayer sp)) return;

        if (sp.m_9236_().m_5776_()) return;
        if (!(sp.m_9236_() instanceof ServerLevel level)) return;

        long activeUntil = sp.getPersistentData().m_128454_(NBT_ACTIVE_UNTIL);
        // Zero or less is taken to mean that no dash is running.
        if (activeUntil <= 0) return;

        long now = level.m_46467_();

        // A missing target id ends the dash without a strike.
        if (!sp.getPersistentData().m_128403_(NBT_TARGET_UUID)) {
            stopActive(sp);
            return;
        }

        // The target is resolved by UUID through this level each tick. A target that cannot be
        // found or is no longer alive ends the dash with no hit and no refund of the cooldown.
        Entity e = level.m_8791_(sp.getPersistentData().m_128342_(NBT_TARGET_UUID));
        if (!(e instanceof LivingEntity target) || !target.m_6084_()) {
            stopActive(sp);
            return;
        }

        // During the dash the look vector is read fresh each tick, so the player can steer by
        // turning; the 0.05 upward term is added every tick.
        if (now < activeUntil) {
            Vec3 look = sp.m_20154_().m_82541_();
            Vec3 vel = look.m_82490_(DASH_SPEED).m_82520_(0, 0.05, 0);

            sp.m_20256_(vel);
            sp.f_19812_ = true;
            sp.f_19864_ = true;

            // One particle per tick is placed 0.8 blocks behind the player horizontally and 1
            // block up, leaving a trail.
            level.m_8767_(ParticleTypes.f_235902_,
                    sp.m_20185_() - (look.f_82479_ * 0.8),
                    sp.m_20186_() + 1.0,
                    sp.m_20189_() - (look.f_82481_ * 0.8),
                    1, 0, 0, 0, 0);

            return;
        }

        // Once the end tick passes, the strike runs on that tick, and stopActive at the end keeps
        // it from running again.
        Vec3 toTarget = target.m_20182_().m_82546_(sp.m_20182_());
        // If the two positions nearly coincide (squared length under 1e-6), the look vector
        // replaces the direction so a zero vector is never normalized.
        Vec3 dir = toTarget.m_82556_() < 1e-6 ? sp.m_20154_() : toTarget.m_82541_();

        // The player lands 1.2 blocks short of the target along dir's horizontal parts, at the
        // target's y, keeping their own rotation. For example, a target at x=10 with the player
        // due west gives dir (1,0,0) and tx = 8.8.
        double behind = 1.2;
        double tx = target.m_20185_() - dir.f_82479_ * behind;
        double ty = target.m_20186_();
        double tz = target.m_20189_() - dir.f_82481_ * behind;

        sp.m_8999_(level, tx, ty, tz, sp.m_146908_(), sp.m_146909_());

        doSlashFury(level, target);

        // Flat 10 damage, dealt after the player has been placed next to the target.
        target.m_6469_(level.m_269111_().m_269075_(sp), HIT_DAMAGE);

        popExplosion(level, target);

        // Direction is measured again from the new position. Because awayDir is normalized in 3D,
        // a height difference shrinks the horizontal push, while the lift stays 0.45. Straight
        // along +x, the push adds (2.35, 0.45, 0).
        Vec3 away = target.m_20182_().m_82546_(sp.m_20182_());
        Vec3 awayDir = away.m_82556_() < 1e-6 ? sp.m_20154_().m_82541_() : away.m_82541_();

        Vec3 knock = new Vec3(
                awayDir.f_82479_ * KNOCKBACK_STRENGTH,
                KNOCKBACK_LIFT,
                awayDir.f_82481_ * KNOCKBACK_STRENGTH
        );

        target.m_20256_(target.m_20184_().m_82549_(knock));
        target.f_19812_ = true;
        target.f_19864_ = true;

        // Clearing the keys stops the next tick from repeating the strike.
        stopActive(sp);
    }

    /**
     * Scatters 26 particles at random around a point 0.55 of the target's m_20206_ above its y.
     * Each offset is (r - 0.5) times the span, so x and z fall in [-1.2, 1.2) and y in [-0.6,
     * 0.6).
     */
    private static void doSlashFury(ServerLevel level, LivingEntity target) {
        double x = target.m_20185_();
        double y = target.m_20186_() + target.m_20206_() * 0.55;
        double z = target.m_20189_();

        for (int i = 0; i < 26; i++) {
            double ox = (level.f_46441_.m_188500_() - 0.5) * 2.4;
            double oy = (level.f_46441_.m_188500_() - 0.5) * 1.2;
            double oz = (level.f_46441_.m_188500_() - 0.5) * 2.4;

            level.m_8767_(ParticleTypes.f_123766_,
                    x + ox, y + oy, z + oz,
                    1, 0, 0, 0, 0);
        }
    }

    /**
     * One particle, then ten spread ones, then a sound, all centered 0.45 of the target's m_20206_
     * above its y.
     */
    private static void popExplosion(ServerLevel level, LivingEntity target) {
        double x = target.m_20185_();
        double y = target.m_20186_() + target.m_20206_() * 0.45;
        double z = target.m_20189_();

        level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0, 0, 0, 0);
        level.m_8767_(ParticleTypes.f_123759_, x, y, z, 10, 0.35, 0.25, 0.35, 0.01);

        level.m_6263_(null, x, y, z,
                SoundEvents.f_11913_, SoundSource.PLAYERS,
                0.55f, 1.35f);
    }

    /**
     * Picks the first living entity along the eye ray out to range. The search box is the player's
     * box stretched along the whole ray and grown by 1.5, and the filter drops the player and
     * entities that are not alive.
     */
    private static LivingEntity getLookTarget(ServerPlayer sp, double range) {
        Vec3 eye = sp.m_146892_();
        Vec3 look = sp.m_20154_();
        Vec3 end = eye.m_82549_(look.m_82490_(range));

        AABB box = sp.m_20191_()
                .m_82369_(look.m_82490_(range))
                .m_82400_(1.5);

        EntityHitResult hit = ProjectileUtil.m_37304_(
                sp.m_9236_(),
                sp,
                eye,
                end,
                box,
                ent -> (ent instanceof LivingEntity le) && le.m_6084_() && ent != sp
        );

        if (hit == null) return null;
        if (hit.m_82443_() instanceof LivingEntity le) return le;
        return null;
    }

    private static void stopActive(ServerPlayer sp) {
        sp.getPersistentData().m_128473_(NBT_ACTIVE_UNTIL);
        sp.getPersistentData().m_128473_(NBT_TARGET_UUID);
    }

    /**
     * Clears the cooldown and any running dash together, so the next right-click can activate at
     * once.
     */
    public static void resetCooldown(ServerPlayer sp) {
        sp.getPersistentData().m_128473_(NBT_CD_TICK);
        sp.getPersistentData().m_128473_(NBT_ACTIVE_UNTIL);
        sp.getPersistentData().m_128473_(NBT_TARGET_UUID);
    }

    /**
     * Empty stacks are refused before the item comparison.
     */
    private static boolean isDragonBone(ItemStack stack) {
        return !stack.m_41619_() && stack.m_41720_() == ModItems.DRAGON_BONE.get();
    }
}
