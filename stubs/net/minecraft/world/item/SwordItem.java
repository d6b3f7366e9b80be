// Stand-in for Minecraft's SwordItem, with no attack modifiers of its own.
package net.minecraft.world.item;

public class SwordItem extends Item {
    /**
     * Tier, damage and speed are ignored; Minecraft derives attack modifiers from them.
     */
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
    }
}
