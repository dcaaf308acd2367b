// Server stand-in.
package org.bukkit.event.entity;

/**
 * Empty; Bukkit's event carries data.
 */
public class EntityRegainHealthEvent extends org.bukkit.event.Event {
}
