/*
 * Declares five weapon items in the blluesweapons namespace through a deferred register; each
 * supplier builds its own item class from a tier, two numeric values and an item properties
 * object. The suppliers run only after register attaches ITEMS to an event bus. ModCreativeTabs
 * and DefaultLoreUtil read these RegistryObject fields and compare stacks against the instances
 * they return.
 */
package com.generic.loreweapons.registry;

import com.generic.loreweapons.items.DragonBoneItem;
import com.generic.loreweapons.items.HitenItem;
import com.generic.loreweapons.items.KamutokeItem;
import com.generic.loreweapons.items.SoulSplitKatanaItem;
import com.generic.loreweapons.items.SwordOfExterminationItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "blluesweapons");

    //Swords
    public static final RegistryObject<Item> SWORD_OF_EXTERMINATION = ITEMS.register("sword_of_extermination",
            () -> new SwordOfExterminationItem(Tiers.WOOD, 3, -2.4F, new Item.Properties()));
    //Jujutsu Kaisen
    public static final RegistryObject<Item> KAMUTOKE = ITEMS.register("kamutoke",
            () -> new KamutokeItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties().m_41486_()));
    /**
     * The four Jujutsu Kaisen entries use NETHERITE and add one property call that
     * SWORD_OF_EXTERMINATION, on WOOD, does not.
     */
    public static final RegistryObject<Item> SOUL_SPLIT_KATANA = ITEMS.register("soul_split_katana",
            () -> new SoulSplitKatanaItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties().m_41486_()));
    public static final RegistryObject<Item> DRAGON_BONE = ITEMS.register("dragon_bone",
            () -> new DragonBoneItem(Tiers.NETHERITE, 3, -2.4F, new Item.Properties().m_41486_()));
    /**
     * Hiten is the only entry that passes 5F and -3F; the other four pass 3 and -2.4F.
     */
    public static final RegistryObject<Item> HITEN = ITEMS.register("hiten",
            () -> new HitenItem(Tiers.NETHERITE, 5F, -3F, new Item.Properties().m_41486_()));

    /**
     * Must be called with a bus before any field here is read through get(), or there is no
     * registered item to return.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
