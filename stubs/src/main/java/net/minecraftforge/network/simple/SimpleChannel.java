// Stand-in for Minecraft Forge 47 (not served here): a loopback channel inside the one process. A
// message is written by its encoder after its discriminator, and is read back by the decoder of
// that discriminator and handed to its handler the next time the pending tasks run: sent to the
// server with the integrated server's player as sender, sent to a player with none.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
                              BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
    }

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder,
                                    BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (byIndex.containsKey(index) || index < 0 || index > 255) {
            throw new IllegalArgumentException("Bad discriminator " + index + " on channel " + name);
        }
        Message<M> message = new Message<>(index, encoder, decoder, handler);
        byType.put(type, message);
        byIndex.put(index, message);
    }

    public <M> void sendToServer(M message) {
        FriendlyByteBuf buf = encode(message);
        // Handlers run on the game thread here; Forge calls them on the network thread.
        Minecraft.m_91087_().execute(() -> {
            MinecraftServer server = Minecraft.m_91087_().m_91092_();
            receive(buf, server == null ? null : server.getPlayer());
        });
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        FriendlyByteBuf buf = encode(message);
        // The target is ignored and the sender is null; Forge sends only to the chosen player.
        Minecraft.m_91087_().execute(() -> receive(buf, null));
    }

    @SuppressWarnings("unchecked")
    private <M> FriendlyByteBuf encode(M message) {
        Message<M> registered = (Message<M>) byType.get(message.getClass());
        if (registered == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(registered.index());
        registered.encoder().accept(message, buf);
        return buf;
    }

    @SuppressWarnings("unchecked")
    private <M> void receive(FriendlyByteBuf buf, ServerPlayer sender) {
        Message<M> registered = (Message<M>) byIndex.get(buf.readUnsignedByte());
        M message = registered.decoder().apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        registered.handler().accept(message, () -> context);
    }
}
