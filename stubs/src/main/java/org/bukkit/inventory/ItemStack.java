// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	public Material type;
	public int amount;
	public ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
		amount = 1;
	}

	public ItemMeta getItemMeta() {
		// Returns the stored meta itself, where Bukkit hands out a copy.
		return meta != null ? meta : new ItemMeta();
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean isSimilar(ItemStack other) {
		return type == other.type && Objects.equals(meta, other.meta);
	}
}
