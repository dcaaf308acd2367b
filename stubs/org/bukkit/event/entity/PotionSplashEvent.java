// Server stand-in.
package org.bukkit.event.entity;

/**
 * Bukkit's is an entity event; this has no members.
 */
public class PotionSplashEvent extends org.bukkit.event.Event {
}
