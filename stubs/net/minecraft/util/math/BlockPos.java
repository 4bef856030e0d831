// Stand-in for Minecraft's BlockPos: x, y and z, packed into a long as the game packs them.
package net.minecraft.util.math;

public class BlockPos {
	private final int x, y, z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int func_177958_n() {
		return x;
	}

	public int func_177956_o() {
		return y;
	}

	public int func_177952_p() {
		return z;
	}

	/** 26 bits of x, then 26 of z, then 12 of y. */
	public long toLong() {
		return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
	}

	public static BlockPos fromLong(long packed) {
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	@Override
	public boolean equals(Object other) {
		// Compares packed longs, so out-of-range coordinates can clash; the game compares x, y and
		// z.
		return other instanceof BlockPos && toLong() == ((BlockPos) other).toLong();
	}

	@Override
	public int hashCode() {
		return Long.hashCode(toLong());
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
