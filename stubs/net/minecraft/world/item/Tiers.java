// Stand-in for Minecraft's Tiers, with only their attack damage bonus.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    WOOD(0), NETHERITE(4);

    private final float attackDamageBonus;

    Tiers(float attackDamageBonus) {
        this.attackDamageBonus = attackDamageBonus;
    }

    @Override
    public float m_6631_() {
        return attackDamageBonus;
    }
}
