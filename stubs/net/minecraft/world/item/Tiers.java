// Stand-in for Minecraft's Tiers: the tiers the mod uses, with their attack damage bonus.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    WOOD(0.0F), NETHERITE(4.0F);

    private final float attackDamageBonus;

    Tiers(float attackDamageBonus) {
        this.attackDamageBonus = attackDamageBonus;
    }

    @Override
    public float m_6631_() {
        return attackDamageBonus;
    }
}
