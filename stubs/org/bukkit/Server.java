// Stand-in for the Minecraft server: one world, the plug-ins' events and the main scoreboard.
package org.bukkit;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final List<World> worlds = Arrays.asList(new World(this));
	private final Set<String> joined = new HashSet<String>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	// A player joins at the world's spawn; a name that joined before has played before.
	public Player join(String name) {
		Player player = new CraftPlayer(worlds.get(0).getSpawnLocation(), !joined.add(name));
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}
}
