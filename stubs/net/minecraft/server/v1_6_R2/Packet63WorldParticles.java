// Server stand-in. Fields: name, x, y, z, spread on x, y and z, speed, count.
package net.minecraft.server.v1_6_R2;

public class Packet63WorldParticles extends Packet {
	private String a;
	private float b, c, d, e, f, g, h;
	private int i;
}
