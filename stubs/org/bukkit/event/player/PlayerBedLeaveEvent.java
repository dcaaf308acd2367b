// Server stand-in.
package org.bukkit.event.player;

/**
 * Bukkit's extends PlayerEvent; this has no members.
 */
public class PlayerBedLeaveEvent extends org.bukkit.event.Event {
}
