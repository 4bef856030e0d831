/*
 * Opens a channel on which client and server must both report version "1", then leaves all element
 * creation and message registration to the BagofholdingModElements that the constructor builds.
 */
package net.mcreator.bagofholding;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

/**
 * The class that the loader constructs. It holds the mod's network channel and creates its elements.
 */
@Mod("bagofholding")
public class BagofholdingMod {
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Static, so the channel exists before the constructor builds the elements that register their
	 * messages on it.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("bagofholding", "bagofholding"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public BagofholdingModElements elements;
	public BagofholdingMod() {
		elements = new BagofholdingModElements();
	}
}
