// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the client's connection to the
// integrated server, over which a command reaches the server with the next pending tasks.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class ClientPacketListener {
    private final ServerPlayer serverPlayer;

    public ClientPacketListener(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    /** sendCommand, without its slash */
    public void m_246623_(String command) {
        Minecraft.m_91087_().execute(() -> serverPlayer.m_20194_().performCommand(serverPlayer, command));
    }
}
