/*
 * Places a given number of trapped chests at surface spots scattered around a centre location.
 * Each chest holds one ammo item and one bandage item from Itemz. The static method does all the
 * work, and the constructor only stores the plugin reference.
 */
package me.belmetix.zombiez;

import java.util.Random;

import me.belmetix.zombiez.objects.Itemz;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class ChestSpawner {

	@SuppressWarnings("unused")
	private ZombieZ plugin;

	public ChestSpawner(ZombieZ plugin) {
		this.plugin = plugin;
	}

	// Scatters loot chests around the location, skipping spots on top of water
	public static void spawnChest(World world, Location loc, int count) {
		Random r = new Random();

		int amt = 0;

		while (amt < count) {

			// Offsets follow a normal distribution with a spread of 30 blocks. For example, a
			// Gaussian draw of 1.5 lands 45 blocks from the centre, and the int cast truncates
			// toward zero.
			int newx = (int) (loc.getBlockX() + r.nextGaussian() * 30);
			int newz = (int) (loc.getBlockZ() + r.nextGaussian() * 30);
			int newy = world.getHighestBlockYAt(newx, newz);
			
			Block block = world.getBlockAt(newx, newy, newz);
			Material type = world.getBlockAt(newx, newy-1, newz).getType();
			
			if (!type.equals(Material.STATIONARY_WATER) && !type.equals(Material.WATER)){
				block.setType(Material.TRAPPED_CHEST);
		        Inventory inventory = ((InventoryHolder) block.getState()).getInventory();
		        
		        inventory.addItem(Itemz.ammo());
		        inventory.addItem(Itemz.bandage());
		        
		        // Only a placed chest counts toward count, so a water spot is retried with a fresh
		        // random point.
		        amt +=1;
			}
		}

	}
}
