/*
 * A sword whose use starts a timed dash. m_7203_ checks a per-player ready tick in persistent
 * data; if that tick has passed, it records an active-until tick 100 ticks ahead and a ready tick
 * 1200 ticks after that, then calls m_6672_. m_5929_ reads the active-until tick on each call.
 * Within the window, it sets the player's velocity along the look direction, spawns particles,
 * plays a sound and periodically damages nearby entities. Once the window has lapsed, it calls
 * m_21253_ and clears the key. m_5551_ clears the key as well, and the remaining two overrides
 * apply default lore through DefaultLoreUtil.
 */
package com.generic.loreweapons.items;

import com.generic.loreweapons.util.DefaultLoreUtil;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SoulSplitKatanaItem extends SwordItem {

    private static final String NBT_READY_TICK = "loreweapons_soulkat_ready_tick";
    private static final String NBT_ACTIVE_UNTIL = "loreweapons_soulkat_active_until";

    private static final int ACTIVE_TICKS = 5 * 20;
    /**
     * Counted from the end of the active window, not from activation.
     */
    private static final int COOLDOWN_TICKS = 60 * 20;

    private static final double DAMAGE_RADIUS = 3.0D;
    private static final float DAMAGE_AMOUNT = 6.0F;
    /**
     * Damage lands only when f_19797_ is a multiple of 6.
     */
    private static final int DAMAGE_EVERY_TICKS = 6;

    /**
     * Any value modulo 1 is 0, so the sound plays on every m_5929_ call.
     */
    private static final int SWEEP_SOUND_EVERY_TICKS = 1;

    private static final double DASH_SPEED = 1.85D;

    public SoulSplitKatanaItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties props) {
        super(tier, attackDamageModifier, attackSpeedModifier, props);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // The same value, 72000, is returned for every stack.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (level.m_5776_()) {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }

        if (!(player instanceof ServerPlayer sp)) {
            return InteractionResultHolder.m_19098_(stack);
        }

        long now = level.m_46467_();
        long readyTick = sp.getPersistentData().m_128454_(NBT_READY_TICK);

        if (now < readyTick) {
            long remainingTicks = readyTick - now;
            // Same round-up as elsewhere: 21 remaining ticks is reported as 2 seconds.
            long remainingSeconds = (remainingTicks + 19L) / 20L;
            sp.m_5661_(Component.m_237113_("This Weapon Is On Cooldown For " + remainingSeconds + " Secs"), true);
            return InteractionResultHolder.m_19100_(stack);
        }

        long activeUntil = now + ACTIVE_TICKS;
        sp.getPersistentData().m_128356_(NBT_ACTIVE_UNTIL, activeUntil);
        // For example, a use at tick 5000 gives active-until 5100 and ready 6300. The item
        // cooldown gets 100 + 1200 = 1300 ticks, so it ends at the same tick.
        sp.getPersistentData().m_128356_(NBT_READY_TICK, activeUntil + COOLDOWN_TICKS);
        sp.m_36335_().m_41524_(stack.m_41720_(), ACTIVE_TICKS + COOLDOWN_TICKS);

        sp.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public void m_5929_(Level level, LivingEntity living, ItemStack stack, int remainingUseDuration) {
        if (level.m_5776_()) return;
        if (!(level instanceof ServerLevel sl)) return;
        if (!(living instanceof ServerPlayer sp)) return;

        long now = sl.m_46467_();
        long activeUntil = sp.getPersistentData().m_128454_(NBT_ACTIVE_UNTIL);
        // A missing or non-positive stored value, or an elapsed window, ends use. Clearing the key
        // means a later call without a fresh activation also stops immediately.
        if (activeUntil <= 0 || now >= activeUntil) {
            sp.m_21253_();
            sp.getPersistentData().m_128473_(NBT_ACTIVE_UNTIL);
            return;
        }

        Vec3 look = sp.m_20154_();
        // Velocity is replaced rather than added to: the look vector scaled by 1.85 plus 0.05
        // upward. Each call therefore overrides any other motion.
        Vec3 dash = look.m_82490_(DASH_SPEED).m_82520_(0.0D, 0.05D, 0.0D);
        sp.m_20256_(dash);
        sp.f_19812_ = true;
        sp.f_19864_ = true;

        double px = sp.m_20185_();
        double py = sp.m_20186_() + 1.0D;
        double pz = sp.m_20189_();
        // Eight particles at random offsets within ±1.1 horizontally and ±0.6 vertically, around a
        // point 1 block above the player's position.
        for (int i = 0; i < 8; i++) {
            double ox = (sl.f_46441_.m_188500_() - 0.5D) * 2.2D;
            double oy = (sl.f_46441_.m_188500_() - 0.5D) * 1.2D;
            double oz = (sl.f_46441_.m_188500_() - 0.5D) * 2.2D;
            sl.m_8767_(ParticleTypes.f_123766_, px + ox, py + oy, pz + oz, 1, 0.0D, 0.0D, 0.0D, 0.0D);
        }

        if ((sp.f_19797_ % SWEEP_SOUND_EVERY_TICKS) == 0) {
            sl.m_6263_(null, sp.m_20185_(), sp.m_20186_(), sp.m_20189_(), SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0F, 1.0F);
        }

        if ((sp.f_19797_ % DAMAGE_EVERY_TICKS) == 0) {
            List<LivingEntity> targets = sl.m_6443_(
                    LivingEntity.class,
                    sp.m_20191_().m_82400_(DAMAGE_RADIUS),
                    t -> t != sp && t.m_6084_()
            );

            for (LivingEntity t : targets) {
                // Each living entity within 3 blocks, other than the player, takes 6 damage from a
                // source built from the player.
                t.m_6469_(sl.m_269111_().m_269075_(sp), DAMAGE_AMOUNT);
            }
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity living, int timeLeft) {
        super.m_5551_(stack, level, living, timeLeft);
        if (level.m_5776_()) return;
        if (living instanceof ServerPlayer sp) {
            // Only the active window is cleared; the ready tick stays, so the cooldown still runs
            // from the original activation.
            sp.getPersistentData().m_128473_(NBT_ACTIVE_UNTIL);
        }
    }

    @Override
    public void m_7836_(ItemStack stack, Level level, Player player) {
        super.m_7836_(stack, level, player);
        if (!level.f_46443_) {
            // Runs only when f_46443_ is false, with the same false argument used in m_6883_.
            DefaultLoreUtil.applyDefaults(stack, false);
        }
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        if (level.f_46443_) return;
        // Only Player holders trigger the lore defaults; other entities carrying the stack are
        // skipped.
        if (entity instanceof Player) {
            DefaultLoreUtil.applyDefaults(stack, false);
        }
    }
}
