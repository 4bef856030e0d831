// Stand-in for Minecraft's Screen: its title, client and size; drawing is only recorded.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen {
	protected final ITextComponent title;
	protected Minecraft minecraft;
	public int width, height;

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	public ITextComponent getTitle() {
		return title;
	}

	/**
	 * Only stores the client and size; the game's version also clears the widgets and then calls
	 * the no-argument init.
	 */
	public void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
	}

	/** Draws the screen's buttons, which the screens here do not have. */
	public void render(int mouseX, int mouseY, float partialTicks) {
	}

	public void renderBackground() {
		RenderSystem.calls.add("renderBackground");
	}

	public void tick() {
	}

	public void removed() {
	}

	public static void blit(int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		RenderSystem.calls.add("blit " + x + " " + y + " " + u + " " + v + " " + width + " " + height + " " + textureWidth + " " + textureHeight);
	}
}
