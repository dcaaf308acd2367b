// Server stand-in.
package org.bukkit.event.entity;

/**
 * Empty; Bukkit's event carries data.
 */
public class EntityCombustEvent extends org.bukkit.event.Event {
}
