// Server stand-in.
package org.bukkit.potion;

/**
 * A class, not an enum, in Bukkit.
 */
public enum PotionEffectType {
	SPEED, SLOW, DAMAGE_RESISTANCE, CONFUSION, WITHER
}
