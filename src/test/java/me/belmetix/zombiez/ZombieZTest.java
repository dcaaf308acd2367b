package me.belmetix.zombiez;

import static java.util.Arrays.asList;
import static org.bukkit.Material.*;
import static org.bukkit.entity.EntityType.*;
import static org.bukkit.event.block.Action.*;
import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.bukkit.potion.PotionEffectType.*;
import static org.bukkit.potion.PotionEffectType.WITHER;
import static org.junit.Assert.*;

import java.util.*;

import me.belmetix.zombiez.objects.Itemz;

import net.minecraft.server.v1_6_R2.Packet;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_6_R2.entity.CraftPlayer;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffect;
import org.junit.*;

public class ZombieZTest {
	private ZombieZ plugin;
	private Server server;
	private World world;

	@Before
	public void start() throws Exception {
		// Main.start builds a new Server, floor and plug-in on every call, so no join history or
		// entity carries over between tests, and "Steve" joins as a new player in each one.
		plugin = (ZombieZ) Main.start();
		server = plugin.getServer();
		world = server.getWorlds().get(0);
	}

	@Test
	public void startMakesTeamsAndRegistersListenersOnce() throws Exception {
		assertNotNull(plugin.scoreboard.getTeam("Survivors"));
		assertNotNull(plugin.scoreboard.getTeam("Bandits"));
		Entity zombie = world.spawnEntity(world.getSpawnLocation(), ZOMBIE);
		Player player = server.join("Steve");
		fire(new EntityDamageEvent(zombie, PROJECTILE));
		// One projectile hit must give exactly one dripLava packet; a listener registered twice
		// would receive the event twice and send two.
		assertEquals(asList("dripLava"), particles(player));
	}

	@Test
	public void firstJoinGivesKit() {
		Player player = server.join("Steve");
		assertEquals(60, player.getHealth(), 0);
		assertEquals("Survivors", team(player));
		// names skips empty slots, so this checks the kit's order rather than its slots; the later
		// reads of slot 3 expect the ammo there.
		assertEquals(asList("Bandage", "Gun", "Hatchet", "ammo"), names(player.getInventory().getContents()));
		// Server.join treats a name it has seen before as played before, so this player gets the
		// 60 maximum health but no kit.
		Player returning = server.join("Steve");
		assertEquals(60, returning.getMaxHealth(), 0);
		assertEquals(0, names(returning.getInventory().getContents()).size());
		// There are 999 fresh names, each a first join; for every one, slot 3 must hold a stack
		// whose amount is not zero.
		for (int i = 0; i < 999; i++) {
			assertNotEquals(0, server.join("" + i).getInventory().getContents()[3].getAmount());
		}
	}

	@Test
	public void respawnLandsOnSurfaceWithKit() {
		// Every other column is a block higher, so a height read from the wrong column shows.
		for (int x = -64; x < 64; x += 2) {
			for (int z = -64; z < 64; z++) {
				world.getBlockAt(x, 64, z).setType(STONE);
			}
		}
		// The floor at y 63, plus stone at y 64 on even x, makes getHighestBlockYAt give 65 on
		// even columns and 64 on odd ones; for example, a respawn at x 4 must have y 65 and one at
		// x 3 must have y 64.
		Player player = server.join("Steve");
		// Wither and low health make the reset visible: after the respawns, the effects must be
		// gone and health must be back at 60.
		player.addPotionEffect(new PotionEffect(WITHER, 100, 0));
		player.setHealth(5);
		// Respawn is fired twenty times, and each location is checked against its own column.
		for (int i = 0; i < 20; i++) {
			Location loc = fire(new PlayerRespawnEvent(player)).getRespawnLocation();
			assertEquals(world.getHighestBlockYAt(loc.getBlockX(), loc.getBlockZ()), loc.getY(), 0);
		}
		assertEquals(asList("Bandage", "Gun", "Hatchet"), names(player.getInventory().getContents()).subList(4, 7));
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertEquals(60, player.getHealth(), 0);
	}

	@Test
	public void gunUsesAmmo() throws Exception {
		Player shooter = server.join("Steve");
		ItemStack[] inventory = shooter.getInventory().getContents();
		// The gun replaces the bandage in slot 0, the hand slot.
		shooter.setItemInHand(Itemz.gun());
		// Slot 3 holds the kit's ammo. Three rounds cover three shots, and the fourth shot below
		// finds none.
		inventory[3].setAmount(3);
		// The zombie's feet are in block (0, 64, 5), one block below the sight block (0, 65, 5).
		// getTargetEntity accepts a height difference of 0 or 1, so the shot hits it.
		LivingEntity zombie = (LivingEntity) world.spawnEntity(new Location(world, 0.5, 64, 5.5), ZOMBIE);
		PlayerInteractEvent shot = fire(new PlayerInteractEvent(shooter, LEFT_CLICK_AIR, null));
		// A standing hit takes 10 of the zombie's 20 health and uses one round.
		assertEquals(10, zombie.getHealth(), 0);
		assertEquals(2, inventory[3].getAmount());
		// Health goes back to 20 so the sneaking shot reads directly: 20 - 15 = 5, so a crouched
		// hit deals 15.
		zombie.setHealth(20);
		shooter.setSneaking(true);
		fire(shot);
		assertEquals(5, zombie.getHealth(), 0);
		// No one in sight: the shot strikes the wall near a bystander.
		zombie.remove();
		// This stone sits at z 4 on the sight line, and getLineOfSight stops at the first block
		// that is not air, so the ray never reaches z 5.
		world.getBlockAt(0, 65, 4).setType(STONE);
		// Alex joins only now, so nothing sent before this point is in his packet list.
		Player bystander = server.join("Alex");
		bystander.teleport(new Location(world, 1, 64, 0));
		fire(shot);
		// This shot used the last round, and takeItem empties the slot once the amount reaches
		// zero.
		assertNull(inventory[3]);
		// This shot finds no ammo; across the last two shots, Alex gets a single spark in all.
		fire(shot);
		assertEquals(asList("fireworksSpark"), particles(bystander));
	}

	@Test
	public void bandageStopsOwnBleeding() {
		Player player = server.join("Steve");
		// Steve right-clicks air with the kit bandage in his hand slot; he is not bleeding yet, so
		// the bandage must stay.
		PlayerInteractEvent click = fire(new PlayerInteractEvent(player, RIGHT_CLICK_AIR, null));
		assertEquals("Bandage", player.getItemInHand().getItemMeta().getDisplayName());
		player.addPotionEffect(new PotionEffect(WITHER, 100, 0));
		player.addPotionEffect(new PotionEffect(SLOW, 100, 0));
		// The same click now uses one bandage and clears both wither and slowness; the single
		// message overall means the first click sent none.
		fire(click);
		assertEquals(asList("Gun", "Hatchet", "ammo"), names(player.getInventory().getContents()));
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertEquals(asList("You have stopped the bleeding."), player.messages);
	}

	@Test
	public void bandageStopsAnothersBleeding() {
		Player medic = server.join("Steve");
		Player hurt = server.join("Alex");
		hurt.addPotionEffect(new PotionEffect(WITHER, 100, 0));
		// The medic holds the kit bandage in slot 0; the event passes only the two players.
		fire(new PlayerInteractEntityEvent(medic, hurt));
		assertTrue(hurt.getActivePotionEffects().isEmpty());
		assertEquals(asList("You have stopped the bleeding."), medic.messages);
		assertEquals(asList("You have stopped bleeding."), hurt.messages);
	}

	@Test
	public void lootChestMovesElsewhere() {
		Block clicked = world.getBlockAt(0, 70, 0);
		clicked.setType(TRAPPED_CHEST);
		fire(new PlayerInteractEvent(server.join("Steve"), RIGHT_CLICK_BLOCK, clicked));
		assertEquals(AIR, clicked.getType());
		// The new chest stands on the floor (y 64), or off it at the bottom of the world.
		List<List<String>> chests = new ArrayList<List<String>>();
		// The index walks x and z from -150 to 150, at y 0 or 64. x comes from i % 301 and z from
		// (i / 301) % 301. Because 301 is odd, i % 2 flips between i and i + 301 * 301, so each
		// column is read once at y 0 and once at y 64. For example, i 0 reads (-150, 0, -150) and
		// i 90601 reads (-150, 64, -150).
		for (int i = 0; i < 301 * 301 * 2; i++) {
			BlockState state = world.getBlockAt(i % 301 - 150, i % 2 * 64, i / 301 % 301 - 150).getState();
			if (state instanceof InventoryHolder) {
				chests.add(names(((InventoryHolder) state).getInventory().getContents()));
			}
		}
		// Exactly one chest must exist, holding ammo and then a bandage.
		assertEquals(asList(asList("ammo", "Bandage")), chests);
	}

	@Test
	public void killerBecomesBandit() {
		Player victim = server.join("Steve");
		Player killer = server.join("Alex");
		victim.damage(60, killer);
		fire(new PlayerDeathEvent(victim, new ArrayList<ItemStack>(), 0));
		assertEquals("Bandits", team(killer));
		// Alex's own death has no killer, and it returns him to Survivors.
		fire(new PlayerDeathEvent(killer, new ArrayList<ItemStack>(), 0));
		assertEquals("Survivors", team(killer));
		assertEquals("Survivors", team(victim));
	}

	@Test
	public void anvilsCannotBePlaced() {
		Block block = world.getBlockAt(0, 64, 0);
		block.setType(ANVIL);
		assertTrue(fire(new BlockPlaceEvent(block)).isCancelled());
		block.setType(TRAPPED_CHEST);
		assertFalse(fire(new BlockPlaceEvent(block)).isCancelled());
	}

	@Test
	public void onlyBuffedZombiesSpawn() {
		world.spawnEntity(world.getSpawnLocation(), SKELETON);
		world.spawnEntity(world.getSpawnLocation(), SHEEP);
		// The two spawns leave exactly two entities, and each one must be a zombie.
		assertEquals(2, world.getEntities().size());
		for (Entity entity : world.getEntities()) {
			LivingEntity zombie = (LivingEntity) entity;
			assertEquals(ZOMBIE, zombie.getType());
			// Using != on the two checks demands exactly one of speed or resistance, never both or
			// neither.
			assertTrue(zombie.hasPotionEffect(SPEED) != zombie.hasPotionEffect(DAMAGE_RESISTANCE));
			assertEquals(LAVA_BUCKET, zombie.getEquipment().getHelmet().getType());
			assertEquals(0, zombie.getEquipment().getHelmetDropChance(), 0);
		}
	}

	@Test
	public void damageBleedsAndBreaksLegs() throws Exception {
		Player player = server.join("Steve");
		Player near = server.join("Alex");
		Player far = server.join("Bob");
		// Near and far stand 8 and 9 blocks from Steve at the spawn, on either side of the
		// particle radius.
		near.teleport(new Location(world, 0, 64, 8));
		far.teleport(new Location(world, 0, 64, 9));
		// The inner fire returns the event, so the outer one delivers the same hit a second time.
		fire(fire(new EntityDamageByEntityEvent(player, ENTITY_ATTACK)));
		assertTrue(player.hasPotionEffect(WITHER));
		// There are two hits but only one message is expected.
		assertEquals(asList(ChatColor.RED + "You are Bleeding."), player.messages);
		// Each of the two hits sends one dripLava to near.
		assertEquals(asList("dripLava", "dripLava"), particles(near));
		assertEquals(0, particles(far).size());
		// A fall gives slowness and no bleeding.
		fire(new EntityDamageEvent(near, FALL));
		assertTrue(near.hasPotionEffect(SLOW) && !near.hasPotionEffect(WITHER));
		assertEquals(asList(ChatColor.RED + "You broke your leg."), near.messages);
		// Starvation gives neither effect.
		fire(new EntityDamageEvent(far, STARVATION));
		assertTrue(far.getActivePotionEffects().isEmpty());
	}

	@Test
	public void deathsDropNoExpAndZombieLoot() throws Exception {
		Player watcher = server.join("Steve");
		LivingEntity zombie = (LivingEntity) world.spawnEntity(world.getSpawnLocation(), ZOMBIE);
		// These are scripted answers for nextInt, in call order: 20, 30 and 12 drop both items,
		// and the expected ammo amount is 13.
		plugin.random = answers(20, 30, 12);
		EntityDeathEvent death = fire(new EntityDeathEvent(zombie, new ArrayList<ItemStack>(), 5));
		assertEquals(0, death.getDroppedExp());
		assertEquals(asList("reddust"), particles(watcher));
		assertEquals(asList("Bandage", "ammo"), names(death.getDrops().toArray(new ItemStack[0])));
		assertEquals(13, death.getDrops().get(1).getAmount());
		// Each of the two rolls is one higher, and no third answer is given. Both drops must fail,
		// and any third nextInt call would run past the array and throw.
		plugin.random = answers(21, 31);
		assertTrue(fire(new EntityDeathEvent(zombie, new ArrayList<ItemStack>(), 5)).getDrops().isEmpty());
	}

	// Answers nextInt with these values in turn.
	private static Random answers(final int... values) {
		return new Random() {
			private int next;

			@Override
			public int nextInt(int bound) {
				// The bound is ignored, and a call past the last value throws
				// ArrayIndexOutOfBoundsException.
				return values[next++];
			}
		};
	}

	/**
	 * Handlers change the event in place, and returning it lets a test read those changes or fire
	 * the event again.
	 */
	private <T extends Event> T fire(T event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	/**
	 * The result loses slot positions, since null slots are skipped.
	 */
	private static List<String> names(ItemStack... items) {
		List<String> names = new ArrayList<String>();
		for (ItemStack is : items) {
			if (is != null) {
				names.add(is.getItemMeta().getDisplayName());
			}
		}
		return names;
	}

	private String team(Player player) {
		return plugin.scoreboard.getPlayerTeam(player).getName();
	}

	private List<Object> particles(Player player) throws Exception {
		List<Object> names = new ArrayList<Object>();
		for (Packet packet : ((CraftPlayer) player).getHandle().playerConnection.sent) {
			names.add(plugin.packet63Fields[0].get(packet));
		}
		return names;
	}
}
