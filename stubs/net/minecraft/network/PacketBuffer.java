// Stand-in for Minecraft's PacketBuffer over a netty buffer: block positions and var-ints as the game writes them.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import net.minecraft.util.math.BlockPos;

@SuppressWarnings("deprecation")
public class PacketBuffer extends DuplicatedByteBuf {
	public PacketBuffer(ByteBuf wrapped) {
		super(wrapped);
	}

	public BlockPos func_179259_c() {
		return BlockPos.fromLong(readLong());
	}

	public PacketBuffer func_179255_a(BlockPos pos) {
		writeLong(pos.toLong());
		return this;
	}

	/** Seven bits a byte, low bits first; a set high bit means another byte follows. */
	public int func_150792_a() {
		int value = 0, shift = 0;
		byte read;
		do {
			read = readByte();
			// No five-byte limit here; the game throws on a longer var-int.
			value |= (read & 127) << shift;
			shift += 7;
		} while ((read & 128) != 0);
		return value;
	}

	public PacketBuffer writeVarInt(int value) {
		for (; (value & -128) != 0; value >>>= 7)
			writeByte(value & 127 | 128);
		writeByte(value);
		return this;
	}
}
