/*
 * Defines an axe item whose main-hand attribute modifiers are one fixed map, built from two class
 * constants and Tiers.NETHERITE.m_6631_(). Every other slot falls back to AxeItem's own result.
 * The callbacks m_7836_ and m_6883_ each run the superclass method first. When level.f_46443_ is
 * false, they then pass the stack to DefaultLoreUtil.applyDefaults with false, and m_6883_ does
 * this only for a Player holder.
 */
package com.generic.loreweapons.items;

import com.generic.loreweapons.util.DefaultLoreUtil;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class ExplicitNetheriteAxeItem extends AxeItem {
	/**
	 * Added to Tiers.NETHERITE.m_6631_() to give the Attributes.f_22281_ modifier value, computed
	 * once per item instance when the field below is initialized.
	 */
	private static final double NETHERITE_AXE_ATTACK_DAMAGE = 5;
	private static final double NETHERITE_AXE_ATTACK_SPEED = -3.0D;
	
	// Fixed main-hand modifiers, independent of the tier and constructor values
	private final Multimap<Attribute, AttributeModifier> explicitMainhandAttributes = 
			new ImmutableMultimap.Builder<Attribute, AttributeModifier>()
			.put(
					Attributes.f_22281_, 
					new AttributeModifier(f_41374_, "Weapon modifier", NETHERITE_AXE_ATTACK_DAMAGE + Tiers.NETHERITE.m_6631_(), Operation.ADDITION)
			)
			.put(
					Attributes.f_22283_, 
					new AttributeModifier(f_41375_, "Weapon modifier", NETHERITE_AXE_ATTACK_SPEED, Operation.ADDITION)
			)
			.build();

	public ExplicitNetheriteAxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties props) {
		super(tier, attackDamage, attackSpeed, props);
	}
	
	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot eq) {
		// Each main-hand call gets the same immutable map instance, so the result never varies by
		// call or stack.
		return eq == EquipmentSlot.MAINHAND ? explicitMainhandAttributes : super.m_7167_(eq);
	}

	@Override
	public void m_7836_(ItemStack stack, Level level, Player player) {
		super.m_7836_(stack, level, player);
		if (!level.f_46443_) {
			DefaultLoreUtil.applyDefaults(stack, false);
		}
	}

	@Override
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		super.m_6883_(stack, level, entity, slot, selected);
		// Returns early when level.f_46443_ is true, so only the other case reaches the Player
		// check and applyDefaults.
		if (level.f_46443_) return;
		if (entity instanceof Player) {
			DefaultLoreUtil.applyDefaults(stack, false);
		}
	}
}
