/*
 * Reshapes the game around zombies. Monster and sheep spawns become zombies, and each zombie gets
 * a random permanent buff and a fixed helmet. Damaged players start bleeding or break a leg, and
 * zombie deaths may drop bandages and ammo. All randomness comes from the shared plugin.random,
 * and particles go through plugin.playParticleEffect. Only the spawn, damage and death handlers
 * have bodies.
 */
package me.belmetix.zombiez.listeners;

import me.belmetix.zombiez.ZombieZ;
import me.belmetix.zombiez.objects.Itemz;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.entity.EntityTargetLivingEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ItemDespawnEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Listener_Entity implements Listener {

	private ZombieZ plugin;

	public Listener_Entity(ZombieZ plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	// Events
	// -------------------------------------

	@EventHandler
	public void onCreatureSpawn(CreatureSpawnEvent e) {
		LivingEntity entity = e.getEntity();
		EntityType type = e.getEntityType();
		Location loc = e.getLocation();
		
		// Zombies get buffs; every other monster is replaced by a zombie
		if (entity instanceof Monster) {
			switch (type) {
			case ZOMBIE:
				// A coin flip picks one buff: speed at level I (amplifier 0) or resistance at
				// level II (amplifier 1). Both last Integer.MAX_VALUE ticks, which is effectively
				// permanent.
				if (plugin.random.nextBoolean()){
					entity.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
							Integer.MAX_VALUE, 0, false));
				} else {
					entity.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,
							Integer.MAX_VALUE, 1, false));
				}
				entity.getEquipment().setHelmet(new ItemStack(327, 1, (short) 2));
				// A drop chance of 0 keeps the helmet from dropping when the zombie dies.
				entity.getEquipment().setHelmetDropChance(0);
				break;
			default:
				// The replacement spawn raises its own spawn event as a zombie, which then passes
				// through the ZOMBIE case and gets the same buffs.
				entity.remove();
				loc.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
				break;
			}
		}
		// Sheep are not Monsters, so they need this separate check to be swapped for zombies.
		if (type.equals(EntityType.SHEEP)){
			entity.remove();
			loc.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
		}
	}
	
	@EventHandler
	public void onItemSpawn(ItemSpawnEvent e){
		// do nothing atm
	}

	@EventHandler
	public void onEntityCombust(EntityCombustEvent e) {
		// do nothing atm
	}

	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		EntityDamageEvent.DamageCause cause = e.getCause();
		if (e.getEntity() instanceof Player) {
			Player player = (Player) e.getEntity();
			// Bleeding is a permanent wither effect, added only when the player has none, so later
			// wither damage does not re-add it. Starvation and fall damage never start it.
			if (!player.hasPotionEffect(PotionEffectType.WITHER) && !cause.equals(EntityDamageEvent.DamageCause.STARVATION)
					&& !cause.equals(EntityDamageEvent.DamageCause.FALL)) {
				player.sendMessage(ChatColor.RED + "You are Bleeding.");
				player.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, Integer.MAX_VALUE, 0));
			}
			if (cause.equals(EntityDamageEvent.DamageCause.WITHER)
					|| cause.equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK)
					|| cause.equals(EntityDamageEvent.DamageCause.PROJECTILE)) {
				Location loc = e.getEntity().getLocation();
				plugin.playParticleEffect(loc, "dripLava", 0.2F, 0.2F, 0.1F, 20, 8, 1.0F);
			}
			// Every fall adds permanent slowness at level III (amplifier 2).
			if (cause.equals(EntityDamageEvent.DamageCause.FALL)){
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 2));
				player.sendMessage(ChatColor.RED + "You broke your leg.");
			}
			double hp = player.getHealth();
			// When health is at or below 30, a coin flip gives 160 ticks of nausea, which is 8
			// seconds at 20 ticks per second.
			if (hp <= 30 && plugin.random.nextBoolean() && !player.isDead()){
				player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 160, 0));
				}
		} else {
			
			// Non-players get only the blood particles and no status effects.
			if (cause.equals(EntityDamageEvent.DamageCause.WITHER)
					|| cause.equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK)
					|| cause.equals(EntityDamageEvent.DamageCause.PROJECTILE)) {
				Location loc = e.getEntity().getLocation();
				plugin.playParticleEffect(loc, "dripLava", 0.2F, 0.2F, 0.1F, 20, 8, 1.0F);
			}
		}
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e){
		// Every death, of any entity, drops no experience and shows red dust particles.
		e.setDroppedExp(0);
		Location loc = e.getEntity().getLocation();
		plugin.playParticleEffect(loc, "reddust", 0.6F, 0.8F, 1F, 20, 8, 2.0F);
		
		if (e.getEntityType().equals(EntityType.ZOMBIE)){
			// nextInt(100) yields 0 to 99, so "<= 20" matches 21 values, giving a 21% bandage
			// chance. The ammo check below works out to 31% the same way.
			if (plugin.random.nextInt(100) <= 20){
				e.getDrops().add(Itemz.bandage());
			}
			if (plugin.random.nextInt(100) <= 30){
				ItemStack is = Itemz.ammo();
				// nextInt(13) + 1 gives a stack of 1 to 13 ammo.
				is.setAmount(plugin.random.nextInt(13)+1);
				e.getDrops().add(is);
			}
		}
	}

	@EventHandler
	public void onEntityTarget(EntityTargetEvent e) {
		
	}

	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {
		
	}

	@EventHandler
	public void onFoodLevelChange(FoodLevelChangeEvent e) {
		
	}

	@EventHandler
	public void onEntityRegainHealth(EntityRegainHealthEvent e) {
		
	}

	@EventHandler
	public void onEntityDamageByEntity(EntityDamageByEntityEvent e) {
		
	}

	@EventHandler
	public void onEntityTargetLivingEntity(EntityTargetLivingEntityEvent e) {
		// do nothing atm
		
	}

	@EventHandler
	public void onProjectileLaunch(ProjectileLaunchEvent e) {
		
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e){
		
	}
	
	@EventHandler
	public void onPotionSplash(PotionSplashEvent e){
		
	}
		
	@EventHandler
	public void onItemDespawn(ItemDespawnEvent e){
		
	}

}
