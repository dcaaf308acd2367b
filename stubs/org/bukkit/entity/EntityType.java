// Server stand-in.
package org.bukkit.entity;

public enum EntityType {
	ZOMBIE(true), SKELETON(true), SHEEP(false), PLAYER(false);

	/**
	 * Bukkit's EntityType has no such field.
	 */
	public final boolean hostile;

	EntityType(boolean hostile) {
		this.hostile = hostile;
	}
}
