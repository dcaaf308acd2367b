// Server stand-in.
package net.minecraft.server.v1_6_R2;

public class EntityPlayer {
	public PlayerConnection playerConnection = new PlayerConnection();
}
