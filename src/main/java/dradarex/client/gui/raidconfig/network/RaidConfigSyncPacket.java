/*
 * Carries the server's answer to a raid-config request: an optional selected arena id, the list of
 * arena ids and a string-keyed snapshot map. toBytes and the buffer constructor must stay mirror
 * images of each other. The order is a presence flag and id, then a counted list of ids, then
 * counted key/value pairs whose values go through RaidConfigNetUtil. On the client the data is
 * handed to the open raid-config screen.
 */
package dradarex.client.gui.raidconfig.network;

import dradarex.client.gui.raidconfig.RaidConfigGui;
import dradarex.client.gui.raidconfig.RaidConfigRefreshable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class RaidConfigSyncPacket {
    private final String arenaId;
    private final List<String> arenaIds;
    private final Map<String, Object> snapshot;

    public RaidConfigSyncPacket(String arenaId, List<String> arenaIds, Map<String, Object> snapshot) {
        this.arenaId = arenaId;
        this.arenaIds = arenaIds;
        this.snapshot = snapshot;
    }

    public RaidConfigSyncPacket(FriendlyByteBuf buf) {
        // The presence flag keeps null distinct from an empty id, unlike RaidConfigRequestPacket,
        // which sends null as "".
        this.arenaId = buf.readBoolean() ? buf.m_130136_(256) : null;

        int idCount = buf.readInt();
        this.arenaIds = new ArrayList<>(idCount);
        for (int i = 0; i < idCount; i++) {
            arenaIds.add(buf.m_130136_(256));
        }

        int snapCount = buf.readInt();
        // LinkedHashMap keeps the entries in wire order, which is the iteration order of the
        // sender's map.
        this.snapshot = new LinkedHashMap<>(snapCount);
        for (int i = 0; i < snapCount; i++) {
            String k = buf.m_130136_(1024);
            Object v = RaidConfigNetUtil.readObject(buf);
            snapshot.put(k, v);
        }
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(arenaId != null);
        if (arenaId != null) buf.m_130072_(arenaId, 256);

        buf.writeInt(arenaIds.size());
        for (String id : arenaIds) buf.m_130072_(id, 256);

        buf.writeInt(snapshot.size());
        for (Map.Entry<String, Object> e : snapshot.entrySet()) {
            buf.m_130072_(e.getKey(), 1024);
            RaidConfigNetUtil.writeObject(buf, e.getValue());
        }
    }


    public boolean handle(Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // DistExecutor runs the body only on the client, so the client-only screen classes are
        // never touched on a dedicated server.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            Screen cur = Minecraft.m_91087_().f_91080_;

            // An open RaidConfigGui takes the data directly. A refreshable sub-panel forwards it
            // to its parent and then redraws from it. For any other screen the packet is dropped.
            if (cur instanceof RaidConfigGui g) {
                g.onSync(arenaId, arenaIds, snapshot);
            } else if (cur instanceof RaidConfigRefreshable panel) {
                panel.getParent().onSync(arenaId, arenaIds, snapshot);
                panel.refreshFromParent();
            }
        }));
        context.setPacketHandled(true);
        return true;
    }
}
