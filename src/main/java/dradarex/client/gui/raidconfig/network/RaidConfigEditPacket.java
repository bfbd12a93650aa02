/*
 * Carries one config edit from client to server: a request id, the operation, an arena id, a
 * dotted path, a list index, an optional field name and a value. The buffer constructor reads
 * fields in exactly the order toBytes writes them, with the Op sent as its ordinal, so both sides
 * must change together. handle runs the edit on the server's main thread, checks the sender's
 * permission, passes the op to RaidConfigFileBridge and answers with a result.
 */
package dradarex.client.gui.raidconfig.network;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class RaidConfigEditPacket {
    /**
     * Ordinals go over the wire, so both sides must share this exact constant order; inserting or
     * reordering constants changes what each number decodes to.
     */
    public enum Op {
        SET_VALUE, REMOVE_VALUE, ADD_LIST_ENTRY, REMOVE_LIST_ENTRY,
        SET_LIST_ENTRY_FIELD, CREATE_ARENA, DELETE_ARENA,
        SET_LIST_ENTRY_VALUE
    }

    /**
     * Echoed back in the result packet so the client can match each reply to its request.
     */
    private final int requestId;
    private final Op op;
    private final String arenaId;
    private final String path;
    /**
     * Read only by the list-entry ops; the shown callers pass -1 otherwise.
     */
    private final int index;
    private final String field;
    private final Object value;

    public RaidConfigEditPacket(int requestId, Op op, String arenaId, String path,
                                int index, String field, Object value) {
        this.requestId = requestId;
        this.op = op;
        this.arenaId = arenaId;
        this.path = path;
        this.index = index;
        this.field = field;
        this.value = value;
    }

    public RaidConfigEditPacket(FriendlyByteBuf buf) {
        this.requestId = buf.readInt();
        // An ordinal outside the enum throws ArrayIndexOutOfBoundsException here while decoding.
        this.op = Op.values()[buf.m_130242_()];
        // Length limits 256 and 1024 match those used in toBytes; a longer string fails on either
        // side.
        this.arenaId = buf.m_130136_(256);
        this.path = buf.m_130136_(1024);
        this.index = buf.readInt();
        // A boolean flag precedes field so that null can be sent.
        boolean hasField = buf.readBoolean();
        this.field = hasField ? buf.m_130136_(256) : null;
        this.value = RaidConfigNetUtil.readObject(buf);
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(requestId);
        buf.m_130130_(op.ordinal());
        buf.m_130072_(arenaId, 256);
        buf.m_130072_(path, 1024);
        buf.writeInt(index);
        buf.writeBoolean(field != null);
        if (field != null) buf.m_130072_(field, 256);
        RaidConfigNetUtil.writeObject(buf, value);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // Queued so the file access and replies run on the main game thread, not the network
        // thread.
        context.enqueueWork(() -> {
            try {
                ServerPlayer sender = context.getSender();
                // A null sender is dropped with no reply; a player failing the level-2 permission
                // check gets a "No permission" failure.
                if (sender == null || !sender.m_20310_(2)) {
                    if (sender != null) {
                        RaidConfigNetworkHandler.sendEditResult(sender, requestId, false,
                                "No permission");
                    }
                    return;
                }
                MinecraftServer server = sender.m_20194_();
                RaidConfigFileBridge.EditResult result;
                // Each op maps to exactly one bridge call. The bridge reports bad arenas, paths
                // and indexes as failed results, but file read or write errors arrive as
                // RuntimeException and land in the catch below.
                switch (op) {
                    case SET_VALUE:
                        result = RaidConfigFileBridge.setValue(server, arenaId, path, value);
                        break;
                    case REMOVE_VALUE:
                        result = RaidConfigFileBridge.removeValue(server, arenaId, path);
                        break;
                    case ADD_LIST_ENTRY:
                        result = RaidConfigFileBridge.addListEntry(server, arenaId, path, value);
                        break;
                    case REMOVE_LIST_ENTRY:
                        result = RaidConfigFileBridge.removeListEntry(server, arenaId, path, index);
                        break;
                    case SET_LIST_ENTRY_FIELD:
                        result = RaidConfigFileBridge.setListEntryField(server, arenaId, path,
                                index, field, value);
                        break;
                    case SET_LIST_ENTRY_VALUE:
                        result = RaidConfigFileBridge.setListEntryValue(server, arenaId, path,
                                index, value);
                        break;
                    case CREATE_ARENA:
                        result = RaidConfigFileBridge.createArena(server, arenaId);
                        break;
                    case DELETE_ARENA:
                        result = RaidConfigFileBridge.deleteArena(server, arenaId);
                        break;
                    default:
                        result = RaidConfigFileBridge.EditResult.failure("Unknown op " + op);
                }
                // The result is sent first. A fresh snapshot and arena list follow only on
                // success, so a failed edit leaves the client's view unchanged. A deleted arena is
                // answered with the plain list, so the client does not select it again.
                RaidConfigNetworkHandler.sendEditResult(sender, requestId, result.ok, result.error);
                if (result.ok) {
                    Map<String, Object> snapshot =
                            RaidConfigFileBridge.getArenaSnapshot(arenaId);
                    List<String> arenaIds = RaidConfigFileBridge.listArenaIds();
                    // A null arena id tells the client there is no arena to select after a delete.
                    RaidConfigNetworkHandler.sendSnapshot(sender, op == Op.DELETE_ARENA ? null : arenaId,
                            arenaIds, snapshot);
                }
            } catch (Throwable t) {
                // The throwable is only logged; if it happens before sendEditResult, the client
                // never gets a reply for this request id.
                t.printStackTrace();
            }
        });
        // Marked handled at once, before the queued work has run.
        context.setPacketHandled(true);
        return true;
    }
}
