/*
 * Cancels the placement of any block whose numeric type id is 145. The constructor registers the
 * listener with the plugin manager, so creating an instance activates it, and the build and damage
 * handlers do nothing.
 */
package me.belmetix.zombiez.listeners;

import me.belmetix.zombiez.ZombieZ;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockCanBuildEvent;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class Listener_Block implements Listener {

	@SuppressWarnings("unused")
	private ZombieZ plugin;

	public Listener_Block(ZombieZ plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	// Events
	// -------------------------------------
	
	@EventHandler
	public void onBlockCanBuild(BlockCanBuildEvent e) {
		// nothing yet
	}
	
	@EventHandler
	public void onBlockDamage(BlockDamageEvent e) {
		// nothing yet
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Block block = e.getBlockPlaced();
		// Compares the legacy numeric id rather than a Material constant.
		int type = block.getTypeId();
		
		// Block id 145 may not be placed
		if (type == 145){
			e.setCancelled(true);
		}
		
	}
	
}
