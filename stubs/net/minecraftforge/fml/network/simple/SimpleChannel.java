// Stand-in for Forge 31's SimpleChannel (not Forge's code): messages by index, each encoded with its
// index into a PacketBuffer and decoded and handled at the connection's other end.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    public final ResourceLocation name;
    public final Map<Integer, Message<?>> messages = new LinkedHashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder,
            Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        if (messages.putIfAbsent(index, new Message<>(type, encoder, decoder, handler)) != null) {
            throw new IllegalStateException("Message index " + index + " registered twice on " + name);
        }
    }

    public <MSG> void sendTo(MSG message, NetworkManager manager, NetworkDirection direction) {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        messages.forEach((index, m) -> {
            if (m.type == message.getClass()) {
                buffer.buf.writeByte(index);
                m.encode(message, buffer);
            }
        });
        if (buffer.buf.readableBytes() == 0) throw new IllegalArgumentException("Unregistered message " + message.getClass());
        // The packet is decoded and handled at once, on the calling thread and inside this call,
        // whereas Forge's SimpleChannel sends it over the connection and runs the handler later on
        // the receiving side.
        receive(buffer, manager.peer, direction);
    }

    public <MSG> void sendToServer(MSG message) {
        sendTo(message, Minecraft.func_71410_x().field_71439_g.field_71174_a.func_147298_b(), NetworkDirection.PLAY_TO_SERVER);
    }

    private void receive(PacketBuffer buffer, NetworkManager receiver, NetworkDirection direction) {
        Message<?> m = messages.get((int) buffer.buf.readUnsignedByte());
        receiver.log.accept(direction + " " + m.type.getSimpleName());
        m.handle(buffer, new NetworkEvent.Context(direction == NetworkDirection.PLAY_TO_SERVER ? receiver.player : null));
    }

    public static class Message<MSG> {
        final Class<MSG> type;
        private final BiConsumer<MSG, PacketBuffer> encoder;
        private final Function<PacketBuffer, MSG> decoder;
        private final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Message(Class<MSG> type, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
                BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }

        void encode(Object message, PacketBuffer buffer) {
            encoder.accept(type.cast(message), buffer);
        }

        void handle(PacketBuffer buffer, NetworkEvent.Context context) {
            handler.accept(decoder.apply(buffer), () -> context);
        }
    }
}
