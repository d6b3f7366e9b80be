// Stand-in for Minecraft's AxeItem, with no attack modifiers of its own.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(properties);
    }
}
