/*
 * Declares a sword item that adds nothing of its own, passing tier, whole-number damage, speed and
 * properties unchanged to its parent.
 */
package com.generic.loreweapons.items;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public class KamutokeItem extends ExplicitNetheriteSwordItem {

    public KamutokeItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties props) {
        super(tier, attackDamage, attackSpeed, props);
    }
}
