// Stand-in for Forge's SimpleChannel: messages sent to the server are encoded, decoded and handled there at once,
// with the client player's server player as the sender.
package net.minecraftforge.fml.network.simple;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
	private final IndexedMessageCodec indexedCodec = new IndexedMessageCodec();

	public <M> IndexedMessageCodec.MessageHandler<M> registerMessage(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder,
			Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		return indexedCodec.addCodecIndex(index, messageType, encoder, decoder, messageConsumer);
	}

	public <M> int encodeMessage(M message, PacketBuffer target) {
		return indexedCodec.build(message, target);
	}

	public <M> void sendToServer(M message) {
		PacketBuffer payload = new PacketBuffer(Unpooled.buffer());
		encodeMessage(message, payload);
		indexedCodec.consume(payload, new NetworkEvent.Context(Minecraft.func_71410_x().field_71439_g.server));
	}
}
