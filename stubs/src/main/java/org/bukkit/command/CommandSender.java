// Bukkit stand-in.
package org.bukkit.command;

import java.util.*;

public class CommandSender {

	public String name = "Console";
	public boolean op = true;
	public List<String> messages = new ArrayList<>();

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}

	/**
	 * Any permission is granted exactly when op is set, unlike Bukkit's per-permission checks.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
}
