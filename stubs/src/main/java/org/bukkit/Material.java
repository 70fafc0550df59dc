// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR(0), EYE_OF_ENDER(381);

	public final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id)
				return material;
		return null;
	}
}
