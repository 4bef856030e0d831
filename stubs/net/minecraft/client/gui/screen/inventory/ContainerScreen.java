// Stand-in for Minecraft's ContainerScreen: background layer, then foreground layer; E closes it and the
// screen's removal closes its container, as in the game.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
	protected final T field_147002_h;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
	}

	@Override
	public void render(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		func_146979_b(mouseX, mouseY);
	}

	/** No slot is ever hovered in the stand-in, so there is no tooltip to draw. */
	protected void func_191948_b(int mouseX, int mouseY) {
	}

	protected void func_146979_b(int mouseX, int mouseY) {
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

	/** E, the inventory key, closes the screen; no other key does anything here. */
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Compares against a fixed key code, whereas the game checks the player's bound inventory
		// key and also lets Esc close the screen through Screen.
		if (key != 69)
			return false;
		minecraft.field_71439_g.func_71053_j();
		return true;
	}

	@Override
	public void removed() {
		field_147002_h.func_75134_a(minecraft.field_71439_g);
	}
}
