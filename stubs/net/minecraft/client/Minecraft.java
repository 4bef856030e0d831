// Stand-in for the Minecraft client: its player, current screen, window size, keyboard and textures.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	private final TextureManager textureManager = new TextureManager();
	public ClientPlayerEntity field_71439_g;
	public Screen currentScreen;
	/**
	 * Fixed at 854 by 480; the game gives each screen the window's scaled size instead.
	 */
	public int width = 854, height = 480;

	public static Minecraft func_71410_x() {
		return instance;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public void displayGuiScreen(Screen screen) {
		if (currentScreen != null)
			currentScreen.removed();
		currentScreen = screen;
		if (screen != null)
			screen.init(this, width, height);
	}
}
