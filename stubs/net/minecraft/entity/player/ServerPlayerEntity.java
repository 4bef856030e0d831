// Stand-in for the server's player: a player that can have disconnected.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public boolean disconnected;

	public ServerPlayerEntity(World world) {
		super(world);
	}

	public boolean func_193105_t() {
		return disconnected;
	}
}
