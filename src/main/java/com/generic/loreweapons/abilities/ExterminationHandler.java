/*
 * Makes the sword of extermination finish three specific entity types, matched by registry id, and
 * rewards the player for it. Such a target may be hurt by a server player whose main hand holds
 * the sword. onLivingHurt then writes a flag and the player's UUID into the victim's persistent
 * data and replaces the damage with 999999. onLivingDeath reads and clears those marks, shows
 * particles and a sound at the body, and runs a command as the stored player when the server can
 * resolve that UUID.
 */
package com.generic.loreweapons.abilities;

import com.generic.loreweapons.registry.ModItems;

import java.util.UUID;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.joml.Vector3f;

public class ExterminationHandler {

    private static final String NBT_FLAG = "loreweapons_exterm_flag";
    private static final String NBT_KILLER = "loreweapons_exterm_killer";

    private static final DustParticleOptions BLUE_DUST =
            new DustParticleOptions(new Vector3f(0.20f, 0.55f, 1.00f), 1.0f);

    private static final ResourceLocation RUGBY =
            new ResourceLocation("cursedfate", "rugby_curse");

    private static final ResourceLocation ELEPHANT =
            new ResourceLocation("cursedfate", "elephant_curse");

    private static final ResourceLocation MOUTH =
            new ResourceLocation("cursedfate", "mouth_curse");

    @SubscribeEvent
    public void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        LivingEntity target = event.getEntity();
        // Matching by registry id needs no classes from the namespace that defines these entity
        // types.
        ResourceLocation id = target.m_9236_().m_9598_()
                .m_175515_(Registries.f_256939_)
                .m_7981_(target.m_6095_());

        // A type with no registry id gives null and is ignored.
        if (id == null) return;
        if (!(id.equals(RUGBY) || id.equals(ELEPHANT) || id.equals(MOUTH))) return;

        // Only hits credited to a server player qualify; anything else leaves the amount
        // unchanged.
        if (!(event.getSource().m_7639_() instanceof ServerPlayer sp)) return;

        // The main hand is checked at the moment of the hit, not at death.
        ItemStack held = sp.m_21205_();
        if (held.m_41619_() || held.m_41720_() != ModItems.SWORD_OF_EXTERMINATION.get()) return;

        // Marks are written before the damage is raised. If the target still survives, they stay
        // on it until some later death reads them.
        target.getPersistentData().m_128379_(NBT_FLAG, true);
        target.getPersistentData().m_128362_(NBT_KILLER, sp.m_20148_());

        // Replaces the amount rather than adding to it.
        event.setAmount(999999f);
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) return;

        LivingEntity target = event.getEntity();
        // Deaths without the flag are ignored, including deaths of the three types by other means.
        if (!target.getPersistentData().m_128471_(NBT_FLAG)) return;

        // Both keys are removed before any effect runs, so a second death event for the same
        // entity finds no flag and does nothing.
        target.getPersistentData().m_128473_(NBT_FLAG);

        UUID killerId = null;
        if (target.getPersistentData().m_128403_(NBT_KILLER)) {
            killerId = target.getPersistentData().m_128342_(NBT_KILLER);
            target.getPersistentData().m_128473_(NBT_KILLER);
        }

        if (!(target.m_9236_() instanceof ServerLevel level)) return;

        double x = target.m_20185_();
        double y = target.m_20186_() + target.m_20206_() * 0.5;
        double z = target.m_20189_();

        level.m_8767_(BLUE_DUST, x, y, z, 18, 0.35, 0.35, 0.35, 0.0);
        level.m_8767_(ParticleTypes.f_123759_, x, y, z, 8, 0.25, 0.25, 0.25, 0.01);
        level.m_8767_(ParticleTypes.f_123813_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);

        level.m_6263_(null, x, y, z,
                SoundEvents.f_11928_, SoundSource.PLAYERS,
                0.55f, 1.5f);

        // The reward goes to the player whose UUID was stored at the hit, not to whoever the death
        // event reports as the killer.
        if (killerId != null) {
            MinecraftServer server = level.m_7654_();
            if (server != null) {
                ServerPlayer sp = server.m_6846_().m_11259_(killerId);
                if (sp != null) runGiveCe(sp);
            }
        }
    }

    private static void runGiveCe(ServerPlayer sp) {
        sp.m_20194_().m_129892_().m_230957_(
                sp.m_20203_().m_81325_(2).m_81324_(),
                "cursedfate Addon AddCursedEnergy @s 100"
        );
    }
}
