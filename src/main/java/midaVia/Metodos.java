/*
 * Builds the special item from the config's Item section and sends action bar text to a player
 * through a raw chat packet for the v1_8_R3 server internals. Eventos calls both methods, and Give
 * calls OlhosDeus. Each call to OlhosDeus reads the config again, so the item reflects the current
 * config values.
 */
package midaVia;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import midaVia.APIs.ItemGlow;

public class Metodos implements Listener {

	
	public static ItemStack OlhosDeus() {
		// Item.Material is read as a numeric id and passed to the id-based Material lookup.
		ItemStack olhodeus = new ItemStack(Material.getMaterial(Main.getInstance().getConfig().getConfigurationSection("Item").getInt("Material")));
		
			ItemMeta itemMeta = olhodeus.getItemMeta();
			// The name replaces every & with §, while the lore below uses
			// translateAlternateColorCodes, which converts & only before a valid colour or format
			// code.
			itemMeta.setDisplayName(Main.getInstance().getConfig().getConfigurationSection("Item").getString("Nome").replaceAll("&", "§"));
			List<String> newLore = new ArrayList<String>();

			for (String s : Main.getInstance().getConfig().getConfigurationSection("Item").getStringList("Lore"))
				newLore.add(ChatColor.translateAlternateColorCodes('&', s));

	 

			itemMeta.setLore(newLore);
			// When Item.Brilhar is true, adds an ItemGlow enchantment built with 70 at level 1;
			// the third argument lets the level bypass normal restrictions.
			if (Main.getInstance().getConfig().getBoolean("Item.Brilhar")) {
				ItemGlow ig = new ItemGlow(70);
				itemMeta.addEnchant(ig, 1, true);
			}
			
			olhodeus.setItemMeta(itemMeta);
			return olhodeus;
	}


	public static void sendActionbar(Player p, String message) {
	      // The JSON is built by concatenation, with the colour-translated message placed directly
	      // inside the text value.
	      IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + ChatColor.translateAlternateColorCodes('&', message) + "\"}");
	      // type 2 puts the message in the action bar
	      PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte)2);
	      ((CraftPlayer)p).getHandle().playerConnection.sendPacket(bar);
	  }
	

	
}
