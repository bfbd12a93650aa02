// Stand-in for Minecraft Forge 47 (not served here): what a message handler is given.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;
        private boolean packetHandled;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        /** The player who sent the message to the server; null for a message the client receives. */
        public ServerPlayer getSender() {
            return sender;
        }

        /** Queues the work for the next time the pending tasks run. */
        public void enqueueWork(Runnable work) {
            // Uses the client queue even for server-bound messages, unlike Forge.
            Minecraft.m_91087_().execute(work);
        }

        public void setPacketHandled(boolean handled) {
            packetHandled = handled;
        }
    }
}
