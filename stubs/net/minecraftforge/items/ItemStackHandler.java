// Stand-in for Forge's ItemStackHandler: a fixed number of slots of up to 64, saved as a tag of slot copies.
package net.minecraftforge.items;

import java.util.Collections;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundNBT> {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) {
		stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	@Override
	public int getSlots() {
		return stacks.size();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks.get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = simulate ? stacks.get(slot).func_77946_l() : stacks.get(slot);
		ItemStack extracted = existing.func_77979_a(Math.min(amount, existing.func_77976_d()));
		if (existing.func_190926_b() && !simulate)
			stacks.set(slot, ItemStack.field_190927_a);
		return extracted;
	}

	@Override
	public CompoundNBT serializeNBT() {
		// Forge saves an Items list with Slot numbers and a Size; here each stack sits under its
		// slot number.
		CompoundNBT nbt = new CompoundNBT();
		for (int slot = 0; slot < stacks.size(); ++slot)
			if (!stacks.get(slot).func_190926_b())
				nbt.put(String.valueOf(slot), stacks.get(slot).func_77946_l());
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt) {
		// Forge also resizes from the saved Size; the slot count here stays as built.
		Collections.fill(stacks, ItemStack.field_190927_a);
		nbt.forEach((slot, stack) -> stacks.set(Integer.parseInt(slot), ((ItemStack) stack).func_77946_l()));
	}
}
