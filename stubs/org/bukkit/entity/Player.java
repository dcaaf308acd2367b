// Server stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity implements OfflinePlayer {
	public final List<String> messages = new ArrayList<String>();
	private final Inventory inventory = new Inventory(36);
	private final boolean playedBefore;
	private boolean sneaking;

	public Player(Location location, boolean playedBefore) {
		super(EntityType.PLAYER, location);
		this.playedBefore = playedBefore;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public Inventory getInventory() {
		return inventory;
	}

	// An empty hand holds air.
	public ItemStack getItemInHand() {
		// Always uses slot 0, whereas Bukkit reads the selected hotbar slot.
		ItemStack inHand = inventory.getContents()[0];
		return inHand != null ? inHand : new ItemStack(Material.AIR);
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItem(0, item);
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneak) {
		sneaking = sneak;
	}

	/**
	 * Only records the message.
	 */
	public void sendMessage(String message) {
		messages.add(message);
	}
}
