// Stand-in for Minecraft 1.20.1 (the game cannot be had here): the server's player, with a
// permission level and the saved data other mods add: JujutsuCraft's player variables in its
// ForgeCaps and KubeJS's persistent data, both filled by the host.
package net.minecraft.server.level;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final CompoundTag playerVariables = new CompoundTag();
    private final CompoundTag kubeJSPersistentData = new CompoundTag();
    private int permissionLevel;

    public ServerPlayer(MinecraftServer server) {
        this.server = server;
    }

    /** getServer */
    public MinecraftServer m_20194_() {
        return server;
    }

    @Override
    public boolean m_20310_(int level) {
        return permissionLevel >= level;
    }

    public void setPermissionLevel(int level) {
        permissionLevel = level;
    }

    /** JujutsuCraft's jujutsucraft:player_variables capability. */
    public CompoundTag playerVariables() {
        return playerVariables;
    }

    /** KubeJS's KubeJSPersistentData. */
    public CompoundTag kubeJSPersistentData() {
        return kubeJSPersistentData;
    }

    public CompoundTag serializeNBT() {
        CompoundTag caps = new CompoundTag();
        caps.m_128365_("jujutsucraft:player_variables", playerVariables);
        CompoundTag tag = m_20240_(new CompoundTag());
        tag.m_128365_("ForgeCaps", caps);
        return tag;
    }

    /** saveWithoutId */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128365_("KubeJSPersistentData", kubeJSPersistentData);
        return tag;
    }
}
