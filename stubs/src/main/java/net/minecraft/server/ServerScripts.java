// Stand-in for the server's scripts (KubeJS, not this mod's): the chat command
// "allocatestat <stat> <n>" moves n points from statSystem.unallocated to statSystem.<stat> in the
// player's KubeJSPersistentData when that many are free.
package net.minecraft.server;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;

final class ServerScripts {
    private ServerScripts() {
    }

    /** Returns false for a command no script takes. */
    static boolean run(ServerPlayer player, String command) {
        String[] args = command.split(" ");
        if (args.length != 3 || !args[0].equals("allocatestat")) {
            return false;
        }
        int points;
        try {
            points = Integer.parseInt(args[2]);
        } catch (NumberFormatException e) {
            return false;
        }
        CompoundTag data = player.kubeJSPersistentData();
        if (!data.m_128441_("statSystem")) {
            return true;
        }
        CompoundTag stats = data.m_128469_("statSystem");
        double free = stats.m_128459_("unallocated");
        if (points > 0 && free >= points) {
            stats.m_128347_("unallocated", free - points);
            stats.m_128347_(args[1], stats.m_128459_(args[1]) + points);
        }
        return true;
    }
}
