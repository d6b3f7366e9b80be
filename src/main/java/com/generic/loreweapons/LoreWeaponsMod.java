/*
 * Sets the mod up when the loader constructs it. Items and creative tabs are registered on the mod
 * event bus. The command hook and the four ability handler instances go on the global Forge bus,
 * where their annotated methods receive game events.
 */
package com.generic.loreweapons;

import com.generic.loreweapons.abilities.DragonBoneHandler;
import com.generic.loreweapons.abilities.ExterminationHandler;
import com.generic.loreweapons.abilities.HitenHandler;
import com.generic.loreweapons.abilities.KamutokeHandler;
import com.generic.loreweapons.commands.LoreCommand;
import com.generic.loreweapons.registry.ModCreativeTabs;
import com.generic.loreweapons.registry.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(LoreWeaponsMod.MODID)
public class LoreWeaponsMod {

    public static final String MODID = "blluesweapons";

    public LoreWeaponsMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Both registries are attached to the mod bus during construction, before the loader
        // begins firing its registration events.
        ModItems.register(modBus);
        ModCreativeTabs.register(modBus);

        // Commands
        MinecraftForge.EVENT_BUS.addListener(this::onRegisterCommands);

        // Ability Handlers
        MinecraftForge.EVENT_BUS.register(new KamutokeHandler());
        MinecraftForge.EVENT_BUS.register(new ExterminationHandler());
        MinecraftForge.EVENT_BUS.register(new HitenHandler());
        MinecraftForge.EVENT_BUS.register(new DragonBoneHandler());
    }

    /**
     * Runs whenever commands are registered and hands the dispatcher to LoreCommand, which adds
     * its own command tree.
     */
    private void onRegisterCommands(RegisterCommandsEvent event) {
        LoreCommand.register(event.getDispatcher());
    }
}
