// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the client's player. It is the same
// person as the integrated server's player, so it answers with that player's permission level and
// effects, as the server keeps the client in sync.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    private final ServerPlayer serverPlayer;
    /** connection */
    public final ClientPacketListener f_108617_;

    public LocalPlayer(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
        this.f_108617_ = new ClientPacketListener(serverPlayer);
    }

    @Override
    public boolean m_20310_(int level) {
        return serverPlayer.m_20310_(level);
    }

    @Override
    public boolean m_21023_(MobEffect effect) {
        return serverPlayer.m_21023_(effect);
    }
}
