// Stand-in for Minecraft's ItemStack: an item and a count, with the capability provider that its item gives
// it; a copy takes over that provider's saved state, as Forge does.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private final ICapabilityProvider capabilities;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
		this.capabilities = item == null ? null : item.initCapabilities(this, null);
	}

	/**
	 * Null for the empty stack, where the game gives air.
	 */
	public Item func_77973_b() {
		return item;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public int func_190916_E() {
		return count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77976_d() {
		return item == null ? 64 : item.func_77639_j();
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1;
	}

	@SuppressWarnings("unchecked")
	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, count);
		if (capabilities instanceof INBTSerializable)
			((INBTSerializable<CompoundNBT>) copy.capabilities).deserializeNBT(((INBTSerializable<CompoundNBT>) capabilities).serializeNBT());
		return copy;
	}

	public ItemStack func_77979_a(int amount) {
		ItemStack split = func_77946_l();
		split.count = Math.min(amount, count);
		count -= split.count;
		return split;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(capability, side);
	}

	@Override
	public String toString() {
		return count + " " + (item == null ? "air" : item.getRegistryName());
	}
}
