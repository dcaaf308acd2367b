// Server stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	private final Block placed;
	private boolean cancelled;

	/**
	 * Unlike Bukkit, this carries no player or replaced block.
	 */
	public BlockPlaceEvent(Block placed) {
		this.placed = placed;
	}

	public Block getBlockPlaced() {
		return placed;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
