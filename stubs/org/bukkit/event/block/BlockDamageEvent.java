// Server stand-in.
package org.bukkit.event.block;

/**
 * Empty; Bukkit's event carries data.
 */
public class BlockDamageEvent extends org.bukkit.event.Event {
}
