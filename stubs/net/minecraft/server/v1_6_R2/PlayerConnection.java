// Server stand-in.
package net.minecraft.server.v1_6_R2;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
	public final List<Packet> sent = new ArrayList<Packet>();

	/**
	 * Only records the packet.
	 */
	public void sendPacket(Packet packet) {
		sent.add(packet);
	}
}
