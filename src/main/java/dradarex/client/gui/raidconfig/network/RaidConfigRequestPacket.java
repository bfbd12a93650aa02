/*
 * Carries a client's request for raid-config data to the server, which checks the sender and
 * answers with a RaidConfigSyncPacket through RaidConfigNetworkHandler.sendSnapshot. A LIST_ARENAS
 * request gets the arena id list with a null arena id and an empty snapshot. The other kind also
 * gets the named arena's snapshot from RaidConfigFileBridge.
 */
package dradarex.client.gui.raidconfig.network;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class RaidConfigRequestPacket {
    public enum Kind {
        LIST_ARENAS,
        ARENA_SNAPSHOT
    }

    private final Kind kind;
    private final String arenaId;

    public RaidConfigRequestPacket(Kind kind, String arenaId) {
        this.kind = kind;
        this.arenaId = arenaId;
    }

    public RaidConfigRequestPacket(FriendlyByteBuf buf) {
        // The decoded int indexes Kind.values(), so the enum order is part of the wire format. A
        // value outside 0..1 throws here.
        this.kind = Kind.values()[buf.m_130242_()];
        this.arenaId = buf.m_130136_(256);
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130130_(kind.ordinal());
        // A null arenaId is sent as an empty string, so the server sees "" rather than null.
        buf.m_130072_(arenaId == null ? "" : arenaId, 256);
    }

    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();

        context.enqueueWork(() -> {
            try {
                ServerPlayer sender = context.getSender();
                if (sender == null) return;

                // Only operators (permission level 2) may read raid configs
                if (!sender.m_20310_(2)) return;

                List<String> arenas = RaidConfigFileBridge.listArenaIds();

                if (kind == Kind.LIST_ARENAS) {
                    RaidConfigNetworkHandler.sendSnapshot(sender, null, arenas, Map.of());
                } else {
                    Map<String, Object> snap = RaidConfigFileBridge.getArenaSnapshot(arenaId);
                    RaidConfigNetworkHandler.sendSnapshot(sender, arenaId, arenas, snap);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        });
        context.setPacketHandled(true);
        return true;
    }
}
