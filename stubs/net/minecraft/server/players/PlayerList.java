// Stand-in for Minecraft's PlayerList: finds the server's players among its level's entities.
package net.minecraft.server.players;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /**
     * Looks only in one level; Minecraft keeps all players in a map.
     */
    public ServerPlayer m_11259_(UUID id) {
        return server.level.m_8791_(id) instanceof ServerPlayer player ? player : null;
    }
}
