// Minecraft stand-in.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutChat {

	public IChatBaseComponent component;
	public byte type;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		this.component = component;
		this.type = type;
	}
}
