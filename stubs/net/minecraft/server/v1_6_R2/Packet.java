// Server stand-in.
package net.minecraft.server.v1_6_R2;

public abstract class Packet {
}
