// Server stand-in.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public class Team {
	private final Scoreboard scoreboard;
	private final String name;

	Team(Scoreboard scoreboard, String name) {
		this.scoreboard = scoreboard;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	// A player is on one team at a time.
	public void addPlayer(OfflinePlayer player) {
		scoreboard.playerTeams.put(player, this);
	}
}
