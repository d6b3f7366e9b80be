// Stand-in for Minecraft's LivingEntity: health, effects that run out, the hands and the use of an item.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    public float health = 20.0F;
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    public LivingEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> --effect.duration <= 0);
        // Use never ends on its own here: the count goes below zero and the hook keeps firing
        // until m_21253_, whereas Minecraft finishes the item when the count runs out.
        if (m_6117_()) useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining--);
    }

    public boolean m_6084_() {
        return health > 0;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        // Health drops by the event's full amount, with no armour, resistance or hurt cooldown as
        // in Minecraft.
        health -= event.getAmount();
        if (!m_6084_()) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // An effect of the same kind is replaced outright, where Minecraft merges a stronger or
        // longer one.
        effects.put(effect.effect, effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public void m_6672_(InteractionHand hand) {
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    public void m_21253_() {
        useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        useItem = ItemStack.f_41583_;
    }

    public boolean m_6117_() {
        return !useItem.m_41619_();
    }
}
