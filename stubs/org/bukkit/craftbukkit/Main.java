// Stand-in server start: a small world, the plug-in enabled, one new player's items and team.
package org.bukkit.craftbukkit;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

public class Main {
	// A stone floor of 128 by 128 blocks at y 63, with the spawn on it.
	public static JavaPlugin start() throws Exception {
		Server server = new Server();
		World world = server.getWorlds().get(0);
		for (int x = -64; x < 64; x++) {
			for (int z = -64; z < 64; z++) {
				world.getBlockAt(x, 63, z).setType(Material.STONE);
			}
		}
		world.setSpawnLocation(0, 64, 0);
		return JavaPluginLoader.load(server);
	}

	public static void main(String[] args) throws Exception {
		Server server = start().getServer();
		Player player = server.join("Steve");
		for (ItemStack is : player.getInventory().getContents()) {
			if (is != null) {
				System.out.println("Holds: " + is.getItemMeta().getDisplayName() + " x" + is.getAmount());
			}
		}
		System.out.println("Team: " + server.getScoreboardManager().getMainScoreboard().getPlayerTeam(player).getName());
	}
}
