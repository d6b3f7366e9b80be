/*
 * Registers one creative-mode tab in the blluesweapons namespace through a deferred register,
 * keyed "bllues_weapons", with a translatable title, a supplier for a Kamutoke stack and a
 * callback that passes each of the five ModItems weapons to the output in the listed order. Every
 * ModItems get() call sits inside a supplier or callback, so it runs only when the tab or its
 * contents are built, not when this class loads.
 */
package com.generic.loreweapons.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "blluesweapons");

    public static final RegistryObject<CreativeModeTab> BLLUES_WEAPONS_TAB = TABS.register("bllues_weapons",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("creativetab.blluesweapons.bllues_weapons"))
                    .m_257737_(() -> new ItemStack(ModItems.KAMUTOKE.get()))
                    .m_257501_((pParameters, pOutput) -> {
                        pOutput.m_246326_(ModItems.KAMUTOKE.get());
                        pOutput.m_246326_(ModItems.SOUL_SPLIT_KATANA.get());
                        pOutput.m_246326_(ModItems.DRAGON_BONE.get());
                        pOutput.m_246326_(ModItems.HITEN.get());
                        pOutput.m_246326_(ModItems.SWORD_OF_EXTERMINATION.get());
                    }).m_257652_());

    /**
     * Attaches TABS to the given bus; until this is called, nothing is registered and
     * BLLUES_WEAPONS_TAB holds no tab.
     */
    public static void register(IEventBus eventBus) {
        TABS.register(eventBus);
    }
}
