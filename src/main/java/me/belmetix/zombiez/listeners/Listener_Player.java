/*
 * Gives ZombieZ players their starting state and reacts to their actions through Bukkit event
 * handlers that the constructor registers. Joining and respawning set a 60-point health cap and
 * hand out a kit built by Itemz, and a respawn also scatters the player around the world spawn.
 * Clicks drive the named-item mechanics: a left-click with the gun fires at a target, a bandage
 * clears effects from a withered player, and a right-clicked trapped chest is replaced through
 * ChestSpawner. Deaths move players between the Survivors and Bandits teams on the plugin's shared
 * scoreboard.
 */
package me.belmetix.zombiez.listeners;

import java.util.Collection;
import java.util.List;
import java.util.Random;

import me.belmetix.zombiez.ChestSpawner;
import me.belmetix.zombiez.ZombieZ;
import me.belmetix.zombiez.objects.Itemz;

import net.minecraft.server.v1_6_R2.Packet63WorldParticles;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerBedLeaveEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLevelChangeEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.event.player.PlayerToggleSprintEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Listener_Player implements Listener {
	private ZombieZ plugin;

	/**
	 * Registering here means that creating the listener is enough to make every handler live, and
	 * each extra instance would be registered and called as well.
	 */
	public Listener_Player(ZombieZ plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();

		// The cap is raised on every join, but health is filled to the cap and the kit given only
		// on a first join, so returning players keep their current health and inventory.
		player.setMaxHealth(60);

		if (!player.hasPlayedBefore()) {
			// Add player to Survivor team
			plugin.scoreboard.getTeam("Survivors").addPlayer(player);
			// Populate their inventory
			player.setHealth(60D);
			player.getInventory().addItem(Itemz.bandage());
			player.getInventory().addItem(Itemz.gun());
			player.getInventory().addItem(Itemz.hatchet());
			player.getInventory().addItem(Itemz.ammo());
		}
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {

	}

	@EventHandler
	public void onPlayerKick(PlayerKickEvent event) {

	}

	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		Random random = new Random();
		Player player = event.getPlayer();
		Location spawnLocation = player.getWorld().getSpawnLocation();
		World world = spawnLocation.getWorld();
		// Each axis gets an independent normal offset with a standard deviation of 30 blocks from
		// the spawn block; for example a spawn X of 100 and a draw of 0.5 gives 115.
		double x = spawnLocation.getBlockX() + random.nextGaussian()
				* 30D;
		double z = spawnLocation.getBlockZ() + random.nextGaussian()
				* 30D;
		// The height is taken from the highest block of the column holding x and z, so the player
		// lands on the surface rather than inside terrain.
		double y = world.getHighestBlockYAt((int) Math.floor(x), (int) Math.floor(z));
		Location respawnLocation = new Location(world, x, y, z);
		event.setRespawnLocation(respawnLocation);
		// The respawn kit adds a bandage, gun and hatchet but no ammo, unlike the first-join kit.
		player.getInventory().addItem(Itemz.bandage());
		player.getInventory().addItem(Itemz.gun());
		player.getInventory().addItem(Itemz.hatchet());

		// Every active effect is cleared, which also ends the wither effect that the bandage
		// handlers treat as bleeding.
		Collection<PotionEffect> effects = player.getActivePotionEffects();
		for (PotionEffect pe : effects) {
			player.removePotionEffect(pe.getType());
		}

		// Max health is set before health so that 60 is already within the cap when it is applied.
		player.setMaxHealth(60D);
		player.setHealth(60D);
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		ItemStack inHand = player.getItemInHand();
		Location location = player.getLocation();
		World world = player.getWorld();
		Action action = event.getAction();
		// Display names are compared ignoring case, so the "Gun" name from Itemz matches "gun";
		// items without meta or a display name are skipped.
		if (action.equals(Action.LEFT_CLICK_AIR)) {
			if (inHand.hasItemMeta()) {
				ItemMeta itemMeta = inHand.getItemMeta();
				if (itemMeta.hasDisplayName()) {
					String name = itemMeta.getDisplayName();
					if (name.equalsIgnoreCase("gun")) {
						// Firing needs hasAmmo to pass; the target search reaches 60 blocks, and a
						// sneaking shooter deals 15 damage instead of 10, credited to the player.
						if (plugin.hasAmmo(player)) {
							world.playSound(location, Sound.AMBIENCE_THUNDER, 1F, 16F);
							LivingEntity le = plugin.getTargetEntity(player, 60);
							if (le != null) {
								if (player.isSneaking()) {
									le.damage(15D, player);
								} else {
									le.damage(10D, player);
								}
							} else {
								// On a miss the sound and spark particles play at the first of the
								// two blocks returned along the line of sight within 100 blocks.
								List<Block> blocks = player.getLastTwoTargetBlocks(null, 100);
								Block block = blocks.get(0);
								Location blockLocation = block.getLocation();
								world.playSound(blockLocation, Sound.BLAZE_HIT, 1F, 1F);
								plugin.playParticleEffect(blockLocation, "fireworksSpark", 0.2F, 0.2F, 0.1F, 20, 8, 1F);
							}
						}
					}
				}
			}
		}

		if (action.equals(Action.RIGHT_CLICK_AIR) || action.equals(Action.RIGHT_CLICK_BLOCK)) {
			if (inHand.hasItemMeta()) {
				// The bandage works on oneself only while withered, and then removes all active
				// effects, not just wither.
				if (player.hasPotionEffect(PotionEffectType.WITHER)) {
					ItemMeta itemMeta = inHand.getItemMeta();
					if (itemMeta.hasDisplayName()) {
						String name = itemMeta.getDisplayName();
						if (name.equalsIgnoreCase("bandage")) {
							if (plugin.hasBandage(player)) {
								Collection<PotionEffect> effects = player.getActivePotionEffects();
								for (PotionEffect pe : effects) {
									player.removePotionEffect(pe.getType());
								}
								player.sendMessage("You have stopped the bleeding.");
							}
						}
					}
				}
			}
		}

		// Right-clicking a trapped chest removes it and calls ChestSpawner.spawnChest with the
		// same world and location and the argument 1; the event itself is not cancelled here.
		if (action.equals(Action.RIGHT_CLICK_BLOCK)) {
			if (event.hasBlock()) {
				if (event.getClickedBlock().getType().equals(Material.TRAPPED_CHEST)) {
					Block chest = event.getClickedBlock();
					Location chestLocation = chest.getLocation();
					World chestWorld = chest.getWorld();
					chestWorld.playEffect(chestLocation, Effect.STEP_SOUND, 16);
					chest.setType(Material.AIR);
					ChestSpawner.spawnChest(chestWorld, chestLocation, 1);
				}
			}
		}
	}

	/**
	 * Bandaging another player needs the bandage in hand, hasBandage to pass for the user, and a
	 * target that is a Player with wither; both players are then messaged.
	 */
	@EventHandler
	public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
		Player player = event.getPlayer();
		ItemStack inHand = player.getItemInHand();
		if (inHand.hasItemMeta()) {
			ItemMeta itemMeta = inHand.getItemMeta();
			if (itemMeta.hasDisplayName()) {
				String name = itemMeta.getDisplayName();
				if (name.equalsIgnoreCase("bandage")) {
					if (plugin.hasBandage(player)) {
						Entity entity = event.getRightClicked();
						if (entity instanceof Player) {
							Player clicked = (Player) entity;
							if (clicked.hasPotionEffect(PotionEffectType.WITHER)) {
								Collection<PotionEffect> effects = clicked.getActivePotionEffects();
								for (PotionEffect pe : effects) {
									clicked.removePotionEffect(pe.getType());
								}
								player.sendMessage("You have stopped the bleeding.");
								clicked.sendMessage("You have stopped bleeding.");
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Builds one particle packet by setting its fields reflectively through plugin.packet63Fields,
	 * in the order name, x, y plus yOffset, z, X, Y and Z spread, speed and count, then sends it
	 * to players in the location's world within radius blocks. Any exception is printed, and once
	 * one is thrown no further packets are sent.
	 */
	public void playParticleEffect(Location location, String name, float spreadHoriz, float spreadVert, float speed, int count, int radius, float yOffset) {
		Packet63WorldParticles packet = new Packet63WorldParticles();
		try {
			plugin.packet63Fields[0].set(packet, name);
			plugin.packet63Fields[1].setFloat(packet, (float) location.getX());
			plugin.packet63Fields[2].setFloat(packet, (float) location.getY() + yOffset);
			plugin.packet63Fields[3].setFloat(packet, (float) location.getZ());
			// Horizontal spread is used for both X and Z
			plugin.packet63Fields[4].setFloat(packet, spreadHoriz);
			plugin.packet63Fields[5].setFloat(packet, spreadVert);
			plugin.packet63Fields[6].setFloat(packet, spreadHoriz);
			plugin.packet63Fields[7].setFloat(packet, speed);
			plugin.packet63Fields[8].setInt(packet, count);
			// Squared distances avoid a square root per player; with radius 8 the limit is 64, so
			// a player 7 blocks away (49) receives the packet and one 9 blocks away (81) does not.
			int radiusSquared = radius * radius;
			for (Player player : location.getWorld().getPlayers()) {
				if (player.getLocation().distanceSquared(location) <= radiusSquared) {
					((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
				}
			}
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}
		
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		Player player = event.getEntity();
		// The dead player's scores are reset and they are put in Survivors; the instanceof check
		// also rejects a null killer, so only a killing player is added to Bandits.
		plugin.scoreboard.resetScores(player);
		plugin.scoreboard.getTeam("Survivors").addPlayer(player);
		if (player.getKiller() instanceof Player) {
			Player killer = player.getKiller();
			plugin.scoreboard.getTeam("Bandits").addPlayer(killer);
		}
	}

	/**
	 * The handlers from here down are registered but empty, so these events pass through
	 * unchanged.
	 */
	@EventHandler
	public void onPlayerPickupItem(PlayerPickupItemEvent event) {

	}

	@EventHandler
	public void onPlayerItemConsume(PlayerItemConsumeEvent event) {

	}

	@EventHandler
	public void onPlayerToggleSneak(PlayerToggleSneakEvent event) {

	}

	@EventHandler
	public void onPlayerBedEnter(PlayerBedEnterEvent event) {

	}

	@EventHandler
	public void onPlayerBedLeave(PlayerBedLeaveEvent event) {

	}

	@EventHandler
	public void onPlayerExpChange(PlayerExpChangeEvent event) {

	}

	@EventHandler
	public void onPlayerLevelChange(PlayerLevelChangeEvent event) {

	}

	@EventHandler
	public void onPlayerToggleSprint(PlayerToggleSprintEvent event) {

	}
}
