/*
 * Defines the /lore command tree. '/lore apply' rewrites the name and lore of the item in the main
 * hand to the mod's defaults. '/lore resetcooldown' needs permission level 2 and makes Dragon-Bone
 * usable again. Both handlers get the running player from the command source, and they fail with a
 * syntax exception when the source is not a player.
 */
package com.generic.loreweapons.commands;

import com.generic.loreweapons.abilities.DragonBoneHandler;
import com.generic.loreweapons.registry.ModItems;
import com.generic.loreweapons.util.DefaultLoreUtil;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class LoreCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("lore")
                .then(Commands.m_82127_("apply").executes(context -> apply(context.getSource())))
                .then(Commands.m_82127_("resetcooldown").requires(source -> source.m_6761_(2)).executes(context -> resetCooldown(context.getSource()))));
    }

    private static int apply(CommandSourceStack source) throws CommandSyntaxException {
        ItemStack held = source.m_81375_().m_21205_();
        DefaultLoreUtil.applyDefaults(held, true);

        // The forced applyDefaults overwrites even a renamed weapon. An empty hand, or an item
        // that still has no default marker afterwards, counts as not being a lore weapon, and the
        // command returns 0.
        if (held.m_41619_() || !held.m_41784_().m_128471_(DefaultLoreUtil.DEFAULT_MARKER_KEY)) {
            source.m_81352_(Component.m_237113_("You Must Hold A Lore Weapon In Your Main Hand"));
            return 0;
        }

        source.m_288197_(() -> Component.m_237113_("Default Name And Lore Applied"), false);
        return Command.SINGLE_SUCCESS;
    }

    private static int resetCooldown(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer sp = source.m_81375_();
        // Resets both DragonBoneHandler's record for the player and the item's cooldown; the test
        // sees a second use play its sound after this.
        DragonBoneHandler.resetCooldown(sp);
        sp.m_36335_().m_41527_(ModItems.DRAGON_BONE.get());

        source.m_288197_(() -> Component.m_237113_("Dragon-Bone Can Be Used Again"), false);
        return Command.SINGLE_SUCCESS;
    }
}
