// Stand-in for Mojang's RenderSystem: draws nothing, only records each call in order.
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

public class RenderSystem {
	public static final List<String> calls = new ArrayList<>();

	public static void color4f(float red, float green, float blue, float alpha) {
		calls.add("color4f " + red + " " + green + " " + blue + " " + alpha);
	}

	public static void enableBlend() {
		calls.add("enableBlend");
	}

	public static void defaultBlendFunc() {
		calls.add("defaultBlendFunc");
	}

	public static void disableBlend() {
		calls.add("disableBlend");
	}
}
