// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {

	public ItemStack[] items = new ItemStack[36];
	public GameMode gameMode = GameMode.SURVIVAL;
	public Location location = new Location();

	public Player getInventory() {
		return this;
	}

	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int i = 0;
			// No stack limit here, and a full inventory throws; Bukkit returns the leftovers.
			while (items[i] != null && !items[i].isSimilar(stack))
				i++;
			if (items[i] == null)
				items[i] = stack;
			else
				items[i].amount += stack.amount;
		}
	}

	public void removeItem(ItemStack... stacks) {
		for (ItemStack stack : stacks)
			for (int i = 0, left = stack.amount; i < items.length; i++)
				if (items[i] != null && items[i].isSimilar(stack)) {
					items[i].amount -= left;
					left = Math.max(0, -items[i].amount);
					if (items[i].amount <= 0)
						items[i] = null;
				}
	}

	public ItemStack getItemInHand() {
		// Slot 0 always counts as the hand.
		return items[0] != null ? items[0] : new ItemStack(Material.AIR);
	}

	public void updateInventory() {
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
	}

	public Bukkit getWorld() {
		return Bukkit.server;
	}
}
