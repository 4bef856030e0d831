// Stand-in for Forge's NetworkHooks: the server opens the provider's container; the writer's bytes go, as the
// opening packet's would, to the container type's factory for the client's container and to its screen.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
	/**
	 * Shared by all players and never wraps, unlike Forge, which uses each player's own window id,
	 * cycling 1 to 100.
	 */
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		player.func_71053_j();
		Container container = containerSupplier.createMenu(++windowId, player.field_71071_by, player);
		if (container == null)
			return;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		// Unlike Forge, this adds no listener to the container and posts no open event.
		player.openContainer = container;
		openScreen(container.getType(), windowId, containerSupplier.func_145748_c_(), extraData);
	}

	private static <T extends Container> void openScreen(ContainerType<T> type, int windowId, ITextComponent title, PacketBuffer extraData) {
		Minecraft minecraft = Minecraft.func_71410_x();
		PlayerInventory inventory = minecraft.field_71439_g.field_71071_by;
		ScreenManager.IScreenFactory<T, ?> factory = ScreenManager.getScreenFactory(type);
		if (factory != null)
			minecraft.displayGuiScreen(factory.create(type.create(windowId, inventory, extraData), inventory, title));
	}
}
