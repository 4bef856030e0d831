// Stand-in for Minecraft's PlayerEntity: its inventory, both hands, its open container and dropping items.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container openContainer;

	public PlayerEntity(World world) {
		super(world);
	}

	public ItemStack func_184614_ca() {
		return field_71071_by.field_70462_a.get(field_71071_by.currentItem);
	}

	public ItemStack func_184592_cb() {
		return field_71071_by.offHandInventory.get(0);
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}

	public void setHeldItem(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			field_71071_by.field_70462_a.set(field_71071_by.currentItem, stack);
		else
			field_71071_by.offHandInventory.set(0, stack);
	}

	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b())
			return null;
		// traceItem is ignored, and unlike the game the drop gets no position or motion from the
		// player.
		ItemEntity item = new ItemEntity(field_70170_p, stack);
		field_70170_p.addEntity(item);
		return item;
	}

	/** Closes the open container, if any. */
	public void func_71053_j() {
		if (openContainer != null)
			openContainer.func_75134_a(this);
		openContainer = null;
	}
}
