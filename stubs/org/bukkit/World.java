// Stand-in for a Minecraft world: blocks (air unless set), a spawn point and the entities in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class World {
	private final Server server;
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final List<Entity> entities = new ArrayList<Entity>();
	private Location spawn = new Location(this, 0, 0, 0);

	public World(Server server) {
		this.server = server;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new Block(this, x, y, z));
	}

	// The y just above the highest block in the column that is not air.
	public int getHighestBlockYAt(int x, int z) {
		for (int y = 255; y >= 0; y--) {
			Block block = blocks.get(Arrays.asList(x, y, z));
			if (block != null && block.getType() != Material.AIR) {
				return y + 1;
			}
		}
		return 0;
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public boolean setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z);
		return true;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<Player> getPlayers() {
		List<Player> players = new ArrayList<Player>();
		for (Entity entity : entities) {
			if (entity instanceof Player) {
				players.add((Player) entity);
			}
		}
		return players;
	}

	// A hostile type spawns as a Monster, and plug-ins hear of every spawn.
	public Entity spawnEntity(Location location, EntityType type) {
		LivingEntity entity = type.hostile ? new Monster(type, location) : new LivingEntity(type, location);
		server.getPluginManager().callEvent(new CreatureSpawnEvent(entity));
		return entity;
	}

	// Nobody hears or sees the stand-in's sounds and effects.
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public void playEffect(Location location, Effect effect, int data) {
	}
}
