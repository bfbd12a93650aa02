// Stand-in for Minecraft Forge 47 (not served here): who a message is sent to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    /**
     * Only PLAYER here, unlike Forge's many targets.
     */
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> target) {
        return new PacketTarget(target);
    }

    public static class PacketTarget {
        private final Supplier<?> target;

        PacketTarget(Supplier<?> target) {
            this.target = target;
        }
    }
}
