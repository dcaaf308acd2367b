// Server stand-in.
package org.bukkit.event.entity;

/**
 * Bukkit's narrows getTarget to LivingEntity; this adds nothing.
 */
public class EntityTargetLivingEntityEvent extends EntityTargetEvent {
}
