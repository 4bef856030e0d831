// Stand-in for the client's player: lives in the client's world; its server player stands for the connection.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;

public class ClientPlayerEntity extends PlayerEntity {
	public final ServerPlayerEntity server;

	public ClientPlayerEntity(World world, ServerPlayerEntity server) {
		super(world);
		this.server = server;
	}

	/** Closes the screen here and the open container on the server. */
	@Override
	public void func_71053_j() {
		Minecraft.func_71410_x().displayGuiScreen(null);
		// Calls the server player directly; the real client sends a close-window packet.
		server.func_71053_j();
	}
}
