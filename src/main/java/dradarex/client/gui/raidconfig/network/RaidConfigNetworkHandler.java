/*
 * Sets up the one Forge channel that carries the raid-config messages between client and server,
 * plus two server-side helpers that reply to a single player. register() must run before any send
 * or receive, because a message class has no discriminator until it is registered. Each helper
 * builds one packet and sends it to the given player alone. Any exception is printed and
 * swallowed, so a failed reply does not reach the caller.
 */
package dradarex.client.gui.raidconfig.network;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class RaidConfigNetworkHandler {
    private RaidConfigNetworkHandler() {
    }

    private static final String PROTOCOL_VERSION = "1";
    /**
     * The client and server predicates both accept only the exact string "1", so a peer that
     * reports any other version string for this channel is refused when it connects.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("dradarex", "raidconfig"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    public static void register() {
        // Discriminators are handed out from 0 to 3 in registration order, so both sides must
        // register the same classes in the same order. Inserting a message in the middle shifts
        // the id of every later one.
        int id = 0;

        CHANNEL.registerMessage(
                id++,
                RaidConfigEditPacket.class,
                RaidConfigEditPacket::toBytes,
                RaidConfigEditPacket::new,
                RaidConfigEditPacket::handle
        );

        CHANNEL.registerMessage(
                id++,
                RaidConfigRequestPacket.class,
                RaidConfigRequestPacket::toBytes,
                RaidConfigRequestPacket::new,
                RaidConfigRequestPacket::handle
        );

        CHANNEL.registerMessage(
                id++,
                RaidConfigSyncPacket.class,
                RaidConfigSyncPacket::toBytes,
                RaidConfigSyncPacket::new,
                RaidConfigSyncPacket::handle
        );

        CHANNEL.registerMessage(
                id++,
                RaidConfigEditResultPacket.class,
                RaidConfigEditResultPacket::toBytes,
                RaidConfigEditResultPacket::new,
                RaidConfigEditResultPacket::handle
        );
    }

    public static void sendSnapshot(ServerPlayer to, String arenaIdOrNull, List<String> arenaIds, Map<String, Object> snapshot) {
        try {
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> to),
                    new RaidConfigSyncPacket(arenaIdOrNull, arenaIds, snapshot));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendEditResult(ServerPlayer to, int requestId, boolean success, String message) {
        try {
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> to),
                    new RaidConfigEditResultPacket(requestId, success, message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
