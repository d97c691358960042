// Stand-in for Forge 36, not Forge.
package net.minecraftforge.fml.network.simple;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

// A loop-back channel: a message is written to bytes, read back and handled on the server side.
public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> toServer = new HashMap<>();

    /**
     * The index is unused; Forge sends it as the message id.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        toServer.put(type, message -> {
            ByteBuffer bytes = ByteBuffer.allocate(256);
            encoder.accept(type.cast(message), new PacketBuffer(bytes));
            bytes.flip();
            NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.func_71410_x().serverPlayer);
            // Handled at once on this thread; Forge sends it over the network.
            handler.accept(decoder.apply(new PacketBuffer(bytes)), () -> context);
        });
    }

    public void sendToServer(Object message) {
        Consumer<Object> send = toServer.get(message.getClass());
        if (send == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass());
        }
        send.accept(message);
    }
}
