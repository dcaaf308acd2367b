// Server stand-in.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Chest extends BlockState implements InventoryHolder {
	private final Block block;

	public Chest(Block block) {
		this.block = block;
	}

	public Inventory getInventory() {
		return block.inventory;
	}
}
