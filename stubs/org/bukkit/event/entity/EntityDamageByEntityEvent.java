// Server stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	/**
	 * Carries no damager, unlike Bukkit.
	 */
	public EntityDamageByEntityEvent(Entity damagee, DamageCause cause) {
		super(damagee, cause);
	}
}
