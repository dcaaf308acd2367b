// Server stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {
	private double health = 20, maxHealth = 20;
	/**
	 * Effects never run out here; on the server they expire after their duration.
	 */
	private final Map<PotionEffectType, PotionEffect> effects = new HashMap<PotionEffectType, PotionEffect>();
	private final EntityEquipment equipment = new EntityEquipment();
	private Player killer;

	public LivingEntity(EntityType type, Location location) {
		super(type, location);
	}

	public double getHealth() {
		return health;
	}

	// As on the server, health above the maximum is refused.
	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("health " + health);
		}
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
	}

	// A player who deals damage is remembered as the killer.
	public void damage(double amount, Entity source) {
		// Subtracts directly and fires no damage or death event, unlike the server; reaching zero
		// health leaves the entity in the world.
		if (source instanceof Player) {
			killer = (Player) source;
		}
		health = Math.max(0, health - amount);
	}

	public Player getKiller() {
		return killer;
	}

	/**
	 * Replaces any effect of the same type and returns true; Bukkit, without force, refuses and
	 * returns false.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(effects.values());
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	// The blocks from the eyes along the look direction, up to the first one that is not air (the
	// plug-in names no other see-through blocks) or maxDistance blocks away.
	public List<Block> getLineOfSight(HashSet<Byte> transparent, int maxDistance) {
		List<Block> blocks = new ArrayList<Block>();
		Location eye = getLocation();
		double yaw = Math.toRadians(eye.getYaw()), pitch = Math.toRadians(eye.getPitch());
		for (double d = 0; d <= maxDistance; d += 0.1) {
			Block block = getWorld().getBlockAt((int) Math.floor(eye.getX() - Math.sin(yaw) * Math.cos(pitch) * d),
					(int) Math.floor(eye.getY() + 1.62 - Math.sin(pitch) * d),
					(int) Math.floor(eye.getZ() + Math.cos(yaw) * Math.cos(pitch) * d));
			if (!blocks.contains(block)) {
				blocks.add(block);
			}
			if (block.getType() != Material.AIR) {
				break;
			}
		}
		return blocks;
	}

	public List<Block> getLastTwoTargetBlocks(HashSet<Byte> transparent, int maxDistance) {
		List<Block> blocks = getLineOfSight(transparent, maxDistance);
		return blocks.subList(Math.max(0, blocks.size() - 2), blocks.size());
	}
}
