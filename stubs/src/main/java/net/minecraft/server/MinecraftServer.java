// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the integrated server with its one
// player; a command it is sent runs through the server's scripts.
package net.minecraft.server;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final ServerPlayer player = new ServerPlayer(this);

    public ServerPlayer getPlayer() {
        return player;
    }

    public void performCommand(ServerPlayer source, String command) {
        if (!ServerScripts.run(source, command)) {
            source.m_213846_(Component.m_237113_("Unknown or incomplete command: " + command));
        }
    }
}
