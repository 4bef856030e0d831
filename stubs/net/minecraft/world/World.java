// Stand-in for Minecraft's World: which side it is on, its entities (dropped items among them) and tile entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

	public World(boolean remote) {
		this.field_72995_K = remote;
	}

	public boolean addEntity(Entity entity) {
		return entities.add(entity);
	}

	public Entity func_73045_a(int id) {
		return entities.stream().filter(entity -> entity.getEntityId() == id).findFirst().orElse(null);
	}

	public void setTileEntity(BlockPos pos, TileEntity tileEntity) {
		tileEntities.put(pos, tileEntity);
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	/** Within build height, 0 to 255. */
	public boolean func_175667_e(BlockPos pos) {
		// Only the height is checked here; the game also needs the position's chunk to be loaded.
		return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256;
	}
}
