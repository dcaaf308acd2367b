// Server stand-in.
package org.bukkit.craftbukkit.v1_6_R2.entity;

import net.minecraft.server.v1_6_R2.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(Location location, boolean playedBefore) {
		super(location, playedBefore);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
