// Stand-in for Forge's IndexedMessageCodec: each message class under its index, written as one byte before
// the message's own bytes.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class IndexedMessageCodec {
	private final Map<Class<?>, MessageHandler<?>> types = new HashMap<>();
	private final Map<Integer, MessageHandler<?>> indices = new HashMap<>();

	<M> MessageHandler<M> addCodecIndex(int index, Class<M> messageType, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		MessageHandler<M> handler = new MessageHandler<>(index, encoder, decoder, messageConsumer);
		types.put(messageType, handler);
		indices.put(index, handler);
		return handler;
	}

	@SuppressWarnings("unchecked")
	<M> int build(M message, PacketBuffer target) {
		MessageHandler<M> handler = (MessageHandler<M>) types.get(message.getClass());
		target.writeByte(handler.index);
		handler.encoder.accept(message, target);
		return handler.index;
	}

	void consume(PacketBuffer payload, NetworkEvent.Context context) {
		// An unknown index throws NullPointerException here; Forge logs an error and drops the
		// message.
		indices.get((int) payload.readUnsignedByte()).consume(payload, context);
	}

	public static class MessageHandler<M> {
		private final int index;
		private final BiConsumer<M, PacketBuffer> encoder;
		private final Function<PacketBuffer, M> decoder;
		private final BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer;

		MessageHandler(int index, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
			this.index = index;
			this.encoder = encoder;
			this.decoder = decoder;
			this.messageConsumer = messageConsumer;
		}

		private void consume(PacketBuffer payload, NetworkEvent.Context context) {
			messageConsumer.accept(decoder.apply(payload), () -> context);
		}
	}
}
