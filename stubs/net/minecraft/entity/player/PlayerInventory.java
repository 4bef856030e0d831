// Stand-in for Minecraft's PlayerInventory: 36 main slots (0 to 8 the hotbar) and the offhand.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public final PlayerEntity field_70458_d;
	public int currentItem;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return field_70462_a.get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		field_70462_a.set(index, stack);
	}

	/** Tops up matching stacks, then fills empty slots; what is left is dropped. Nothing happens on a client. */
	public void func_191975_a(World world, ItemStack stack) {
		if (world.field_72995_K)
			return;
		while (!stack.func_190926_b()) {
			int slot = storeItemStack(stack);
			if (slot < 0) {
				field_70458_d.func_71019_a(stack, false);
				return;
			}
			ItemStack held = field_70462_a.get(slot);
			ItemStack moved = stack.func_77979_a(stack.func_77976_d() - held.func_190916_E());
			if (held.func_190926_b())
				field_70462_a.set(slot, moved);
			else
				held.func_190920_e(held.func_190916_E() + moved.func_190916_E());
		}
	}

	/**
	 * Unlike the game, the selected hotbar slot and the offhand get no first try, and stacks match
	 * by item alone, not by tag.
	 */
	private int storeItemStack(ItemStack stack) {
		int empty = -1;
		for (int i = 0; i < field_70462_a.size(); ++i) {
			ItemStack held = field_70462_a.get(i);
			if (held.func_190926_b())
				empty = empty < 0 ? i : empty;
			else if (stack.func_77985_e() && held.func_77973_b() == stack.func_77973_b() && held.func_190916_E() < held.func_77976_d())
				return i;
		}
		return empty;
	}
}
