// Stand-in for Minecraft's CommandSourceStack: the entity a command runs as, its permission level and whether its output is shown.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CommandSourceStack {
    private final Entity entity;
    private final int permission;
    private final boolean silent;

    public CommandSourceStack(Entity entity, int permission, boolean silent) {
        this.entity = entity;
        this.permission = permission;
        this.silent = silent;
    }

    public CommandSourceStack m_81324_() {
        return new CommandSourceStack(entity, permission, true);
    }

    public CommandSourceStack m_81325_(int permission) {
        return new CommandSourceStack(entity, permission, silent);
    }

    public boolean m_6761_(int level) {
        return permission >= level;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /**
     * allowLogging is ignored here. In Minecraft a true value also relays the message to
     * operators, and failures are shown in red, which tell does not do.
     */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) {
        tell(message.get());
    }

    public void m_81352_(Component message) {
        tell(message);
    }

    private void tell(Component message) {
        if (!silent && entity instanceof Player player) player.m_5661_(message, false);
    }

    @Override
    public String toString() {
        return entity + " (permission " + permission + (silent ? ", quietly)" : ")");
    }
}
