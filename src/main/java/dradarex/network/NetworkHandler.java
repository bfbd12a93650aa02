package dradarex.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Channel for the HWB key and the stat screen, kept apart from the raid config channel.
 */
public final class NetworkHandler {
    private NetworkHandler() {
    }

    /**
     * Both sides must report the same string; bump it whenever a packet's wire layout changes.
     */
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Each side accepts the other only when it reports exactly PROTOCOL_VERSION; any other string
     * is refused by both predicates.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("dradarex", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    public static void register() {
        // Discriminators come from registration order, so new packets belong at the end.
        int id = 0;

        // Takes discriminator 0, the request takes 1 and the sync takes 2. Moving any of them
        // changes which class the other side decodes.
        INSTANCE.registerMessage(
                id++,
                PressHWBPacket.class,
                PressHWBPacket::encoder,
                PressHWBPacket::new,
                PressHWBPacket::handler
        );

        INSTANCE.registerMessage(
                id++,
                RequestPlayerDataPacket.class,
                RequestPlayerDataPacket::toBytes,
                RequestPlayerDataPacket::new,
                RequestPlayerDataPacket::handle
        );

        // The handler is client-only; a lambda rather than a method reference keeps a dedicated
        // server from linking it.
        INSTANCE.registerMessage(
                id++,
                SyncPlayerDataPacket.class,
                SyncPlayerDataPacket::toBytes,
                SyncPlayerDataPacket::new,
                (message, context) -> message.handle(context)
        );
    }

    /**
     * The message must be an instance of one of the three classes registered in register().
     */
    public static <MSG> void sendToServer(MSG message) {
        INSTANCE.sendToServer(message);
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        // PacketDistributor.PLAYER sends only to the given player.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
