// Stand-in for Minecraft's ItemCooldowns: the items put on cooldown, which the stand-in does not count down.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

public class ItemCooldowns {
    private final Set<Item> items = new HashSet<>();

    public boolean m_41519_(Item item) {
        return items.contains(item);
    }

    public void m_41524_(Item item, int ticks) {
        items.add(item);
    }

    public void m_41527_(Item item) {
        items.remove(item);
    }
}
