package com.generic.loreweapons.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public class ExplicitNetheriteSwordItem extends SwordItem {
	private static final double NETHERITE_SWORD_ATTACK_DAMAGE = 3;
	private static final double NETHERITE_SWORD_ATTACK_SPEED = -2.4D;
	
	// Fixed main-hand modifiers, independent of the tier and constructor values
	private final Multimap<Attribute, AttributeModifier> explicitMainhandAttributes = 
			new ImmutableMultimap.Builder<Attribute, AttributeModifier>()
			.put(
					Attributes.f_22281_,
					new AttributeModifier(f_41374_, "Weapon modifier", (double)NETHERITE_SWORD_ATTACK_DAMAGE, Operation.ADDITION)
			)
			.put(
					Attributes.f_22283_, 
					new AttributeModifier(f_41375_, "Weapon modifier", (double)NETHERITE_SWORD_ATTACK_SPEED, Operation.ADDITION)
			)
			.build();
	
	public ExplicitNetheriteSwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties props) {
		super(tier, attackDamage, attackSpeed, props);
	}
	
	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot eq) {
		return eq == EquipmentSlot.MAINHAND ? explicitMainhandAttributes : super.m_7167_(eq);
	}
}
