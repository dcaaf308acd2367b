// Server stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;

public class Block {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	Inventory inventory;

	public Block(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return type;
	}

	public int getTypeId() {
		return type.getId();
	}

	// A newly set chest holds nothing.
	public void setType(Material type) {
		this.type = type;
		inventory = type == Material.TRAPPED_CHEST ? new Inventory(27) : null;
	}

	public BlockState getState() {
		// Unlike Bukkit, the only typed state is Chest, and only for trapped chests.
		return type == Material.TRAPPED_CHEST ? new Chest(this) : new BlockState();
	}
}
