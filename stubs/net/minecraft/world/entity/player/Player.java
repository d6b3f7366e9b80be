// Stand-in for Minecraft's Player: tick events, held items' ticks, messages and the attack.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(this, TickEvent.Phase.START));
        super.m_8119_();
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = m_21120_(hand);
            // Only the two held stacks tick, with the hand's ordinal as the slot, while Minecraft
            // ticks every inventory slot by its index.
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, m_9236_(), this, hand.ordinal(), hand == InteractionHand.MAIN_HAND);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(this, TickEvent.Phase.END));
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add((actionBar ? "[action bar] " : "") + Component.Serializer.m_130703_(message));
    }

    public void m_5706_(Entity target) {
        double damage = 1;
        for (AttributeModifier modifier : m_21205_().m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_)) {
            // Each modifier's amount is added whatever its operation, with no charge, critical hit
            // or enchantment bonus as in Minecraft.
            damage += modifier.m_22218_();
        }
        target.m_6469_(m_9236_().m_269111_().m_269075_(this), (float) damage);
    }
}
