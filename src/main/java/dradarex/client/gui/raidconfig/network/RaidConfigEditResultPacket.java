/*
 * Returns the outcome of one edit from server to client: the request id, an ok flag and an
 * optional error text of up to 1024 characters behind a presence flag. On the client it is queued
 * to the main thread and passed to RaidConfigGui only when that screen is open. If another screen
 * is showing, such as WeaponDropsEditGui or a text prompt, the result is dropped.
 */
package dradarex.client.gui.raidconfig.network;

import dradarex.client.gui.raidconfig.RaidConfigGui;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

public class RaidConfigEditResultPacket {
    private final int requestId;
    private final boolean ok;
    private final String error;

    public RaidConfigEditResultPacket(int requestId, boolean ok, String error) {
        this.requestId = requestId;
        this.ok = ok;
        this.error = error;
    }

    public RaidConfigEditResultPacket(FriendlyByteBuf buf) {
        this.requestId = buf.readInt();
        this.ok = buf.readBoolean();
        this.error = buf.readBoolean() ? buf.m_130136_(1024) : null;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeInt(requestId);
        buf.writeBoolean(ok);
        buf.writeBoolean(error != null);
        if (error != null) buf.m_130072_(error, 1024);
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context context = supplier.get();
        // DistExecutor keeps the client-only Minecraft access from running on a dedicated server.
        context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> {
            Screen screen = Minecraft.m_91087_().f_91080_;
            if (screen instanceof RaidConfigGui gui) {
                gui.onEditResult(requestId, ok, error);
            }
        }));
        context.setPacketHandled(true);
        return true;
    }
}
