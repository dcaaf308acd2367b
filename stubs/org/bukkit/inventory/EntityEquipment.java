// Server stand-in.
package org.bukkit.inventory;

/**
 * An interface in Bukkit, not a class.
 */
public class EntityEquipment {
	private ItemStack helmet;
	private float helmetDropChance = 0.085F;

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public float getHelmetDropChance() {
		return helmetDropChance;
	}

	public void setHelmetDropChance(float chance) {
		helmetDropChance = chance;
	}
}
