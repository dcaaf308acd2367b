// Server stand-in.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), WATER(8), STATIONARY_WATER(9), ANVIL(145), TRAPPED_CHEST(146), IRON_AXE(258), LAVA_BUCKET(327),
	PAPER(339), GHAST_TEAR(370);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * An id that no listed constant has gives null here, though Bukkit knows it.
	 */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
