// Stand-in for Minecraft's Container: its type and its slots in the order they were added.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
	public final NonNullList<Slot> field_75151_b = NonNullList.func_191196_a();
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int id) {
		this.type = type;
	}

	public ContainerType<?> getType() {
		return type;
	}

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public ItemStack func_82846_b(PlayerEntity player, int index) {
		// Always empty here, where the game's base version returns the stack in the slot.
		return ItemStack.field_190927_a;
	}

	/** The stand-in has no stack on the mouse to drop, so closing leaves nothing behind. */
	public void func_75134_a(PlayerEntity player) {
	}

	public static boolean func_195929_a(ItemStack stack1, ItemStack stack2) {
		// Items only; the game also compares tags.
		return stack1.func_77973_b() == stack2.func_77973_b();
	}
}
