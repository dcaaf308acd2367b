package me.belmetix.zombiez;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import me.belmetix.zombiez.listeners.Listener_Block;
import me.belmetix.zombiez.listeners.Listener_Entity;
import me.belmetix.zombiez.listeners.Listener_Player;

import net.minecraft.server.v1_6_R2.Packet63WorldParticles;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class ZombieZ extends JavaPlugin {

	public Scoreboard scoreboard;
	public Random random;
	public Field[] packet63Fields = new Field[9];
	private Listener_Player listenerPlayer;

	@Override
	public void onEnable() {
		scoreboard = getServer().getScoreboardManager().getMainScoreboard();
		for (String team : new String[] { "Survivors", "Bandits" }) {
			if (scoreboard.getTeam(team) == null) {
				scoreboard.registerNewTeam(team);
			}
		}
		random = new Random();
		try {
			// Fields a to i, in the order Listener_Player fills them.
			for (int i = 0; i < packet63Fields.length; i++) {
				packet63Fields[i] = Packet63WorldParticles.class.getDeclaredField(String.valueOf((char) ('a' + i)));
				packet63Fields[i].setAccessible(true);
			}
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		// Each listener registers itself, so each is created once.
		listenerPlayer = new Listener_Player(this);
		new Listener_Entity(this);
		new Listener_Block(this);
	}

	public boolean hasAmmo(Player player) {
		return takeItem(player, "ammo");
	}

	public boolean hasBandage(Player player) {
		return takeItem(player, "bandage");
	}

	// Takes one Itemz item of this name from the player's inventory, if it holds one.
	private boolean takeItem(Player player, String name) {
		Inventory inventory = player.getInventory();
		ItemStack[] contents = inventory.getContents();
		for (int i = 0; i < contents.length; i++) {
			ItemStack is = contents[i];
			if (is != null && is.hasItemMeta() && name.equalsIgnoreCase(is.getItemMeta().getDisplayName())) {
				is.setAmount(is.getAmount() - 1);
				inventory.setItem(i, is.getAmount() > 0 ? is : null);
				return true;
			}
		}
		return false;
	}

	// The nearest living entity on the player's line of sight, within range blocks.
	public LivingEntity getTargetEntity(Player player, int range) {
		List<Entity> nearby = player.getNearbyEntities(range, range, range);
		for (Block block : player.getLineOfSight(null, range)) {
			for (Entity entity : nearby) {
				Location loc = entity.getLocation();
				// An entity stands two blocks tall: its feet block and the one above.
				int height = block.getY() - loc.getBlockY();
				if (entity instanceof LivingEntity && loc.getBlockX() == block.getX() && loc.getBlockZ() == block.getZ()
						&& height >= 0 && height <= 1) {
					return (LivingEntity) entity;
				}
			}
		}
		return null;
	}

	public void playParticleEffect(Location location, String name, float spreadHoriz, float spreadVert, float speed, int count, int radius, float yOffset) {
		listenerPlayer.playParticleEffect(location, name, spreadHoriz, spreadVert, speed, count, radius, yOffset);
	}
}
