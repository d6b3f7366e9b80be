/*
 * Declares an axe item that adds nothing of its own, passing tier, damage, speed and properties
 * unchanged to its parent.
 */
package com.generic.loreweapons.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class HitenItem extends ExplicitNetheriteAxeItem {

    public HitenItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties props) {
        super(tier, attackDamage, attackSpeed, props);
    }
}
