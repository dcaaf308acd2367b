// Server stand-in.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;

public class Scoreboard {
	private final Map<String, Team> teams = new HashMap<String, Team>();
	final Map<OfflinePlayer, Team> playerTeams = new HashMap<OfflinePlayer, Team>();

	public Team getTeam(String name) {
		return teams.get(name);
	}

	public Team registerNewTeam(String name) {
		teams.put(name, new Team(this, name));
		return teams.get(name);
	}

	public Team getPlayerTeam(OfflinePlayer player) {
		return playerTeams.get(player);
	}

	// The stand-in keeps no objectives, so a player has no scores to reset.
	public void resetScores(OfflinePlayer player) {
	}
}
