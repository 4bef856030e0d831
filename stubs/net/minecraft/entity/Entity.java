// Stand-in for Minecraft's Entity: an id, a world, a block position, whether it is removed, no capabilities.
package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class Entity implements ICapabilityProvider {
	private static int nextEntityID;
	private final int entityId = nextEntityID++;
	public World field_70170_p;
	/**
	 * A plain field here, while the game derives getPosition from the entity's coordinates.
	 */
	public BlockPos position = new BlockPos(0, 64, 0);
	public boolean removed;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public int getEntityId() {
		return entityId;
	}

	public BlockPos func_180425_c() {
		return position;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.empty();
	}
}
