// CraftBukkit stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	public CraftPlayer playerConnection = this;

	public CraftPlayer getHandle() {
		return this;
	}

	public void sendPacket(PacketPlayOutChat packet) {
		// Turns the packet into a message, marking type 2 as action bar.
		sendMessage((packet.type == 2 ? "ActionBar: " : "") + packet.component.text);
	}
}
