// Stand-in for Minecraft's TextureManager: records the bound texture, or that its file is missing.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation resource) {
		String file = "/assets/" + resource.getNamespace() + "/" + resource.getPath();
		RenderSystem.calls.add((getClass().getResource(file) != null ? "bind " : "missing texture ") + resource);
	}
}
