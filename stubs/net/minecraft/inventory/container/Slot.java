// Stand-in for Minecraft's Slot: one slot of an inventory, drawn at x, y, holding up to 64.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot {
	private final IInventory inventory;
	private final int index;
	public final int xPos, yPos;

	public Slot(IInventory inventory, int index, int xPos, int yPos) {
		this.inventory = inventory;
		this.index = index;
		this.xPos = xPos;
		this.yPos = yPos;
	}

	public ItemStack func_75211_c() {
		return inventory.func_70301_a(index);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		inventory.func_70299_a(index, stack);
		func_75218_e();
	}

	/**
	 * Empty here; the game marks the inventory dirty.
	 */
	public void func_75218_e() {
	}

	/** Only crafting slots act on what was taken; a plain slot does nothing. */
	public void func_75220_a(ItemStack newStack, ItemStack oldStack) {
	}

	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		func_75218_e();
		return stack;
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public int func_75219_a() {
		// Fixed here, where the game asks the inventory for its stack limit.
		return 64;
	}
}
