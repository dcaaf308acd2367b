// Server stand-in.
package org.bukkit.event.entity;

/**
 * Bukkit's is an entity event; this has no members.
 */
public class ProjectileHitEvent extends org.bukkit.event.Event {
}
