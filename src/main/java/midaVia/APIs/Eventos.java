/*
 * Puts a player who right-clicks with the special item into spectator mode for a configured number
 * of seconds, tracking them in a shared static list. While a player is listed, every other handler
 * here cancels their commands, chat, interactions, item pickup and drop, armor stand use,
 * inventory clicks and damage. Starting the mode schedules two tasks: a repeating one that shows
 * an action bar, and a delayed one that ends the mode, cancels the first task and teleports the
 * player. Quitting while listed ends the mode at once, and sends the player to world spawn.
 */
package midaVia.APIs;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import midaVia.Main;
import midaVia.Metodos;

public class Eventos implements Listener{
	
	/**
	 * Shared membership list that every handler checks; entries are added only in onActive and
	 * removed by the delayed end task or onLeave.
	 */
	static List<Player> player = new ArrayList<>();

	@SuppressWarnings("deprecation")
	@EventHandler
	public void onActive(PlayerInteractEvent event) {
		
		Player p = event.getPlayer();
		
		// The item is recognised only by comparing display names with a freshly built item from
		// Metodos.OlhosDeus(), so material and lore are not compared.
		if (p.getItemInHand() != null && p.getItemInHand().hasItemMeta()
				&& Metodos.OlhosDeus().getItemMeta().getDisplayName().equals(p.getItemInHand().getItemMeta().getDisplayName())) {
			if (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK) {
				// Captured before the mode starts so the end task can return the player here when
				// VoltarAoSpawn is false.
				Location loc = p.getLocation();
				// A second right click while already listed only sends a message and schedules no
				// new tasks.
				if (player.contains(p)) {
					p.sendMessage(Main.mensagens.message("Interagir Olho Ativado"));
					return;
				} else
				p.setGameMode(GameMode.SPECTATOR);
				player.add(p);

				p.sendMessage(Main.mensagens.message("Ativado"));
				if (p.getItemInHand().getAmount() == 1) {
					p.getInventory().removeItem(p.getItemInHand());
					p.updateInventory();
				}
				if (p.getItemInHand().getAmount() > 0) {
					p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
				}
				
				 // Starts at once and repeats every 40 ticks, about every 2 seconds; the id is
				 // kept so the delayed task can cancel it.
				 int actionbartask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable(){
					  public void run()
					    {
						  if (player.contains(p)) {
							  Metodos.sendActionbar(p, Main.mensagens.message("ActionBar Ativado"));
						  }
					    }
					  }, 0L, 40L);
	     
	        // Delay is 20 * Duracao ticks, so Duracao 30 gives 600 ticks, about 30 seconds.
	        Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
	            public void run() {
	                Bukkit.getScheduler().cancelTask(actionbartask);
	                player.remove(p);
	                // Always restores SURVIVAL, whatever mode the player had before activation.
	                p.setGameMode(GameMode.SURVIVAL); 
	                Metodos.sendActionbar(p, Main.mensagens.message("ActionBar Desativado"));
	    			p.sendMessage(Main.mensagens.message("Desativado"));
	                // Bukkit's getBoolean returns false for a missing key, so an absent
	                // VoltarAoSpawn takes the saved-location branch.
	                if (Main.getInstance().getConfig().getBoolean("VoltarAoSpawn") == true) {
	                	p.teleport(p.getWorld().getSpawnLocation());
	                }else
	                if (Main.getInstance().getConfig().getBoolean("VoltarAoSpawn") == false) {
	                   	p.teleport(loc);
	                }
	            }
	        }, 20 * Main.getInstance().getConfig().getInt("Duracao"));
			}
		}else
			return;
	}
	@EventHandler
	public void onLeave(PlayerQuitEvent event) {
		Player p = event.getPlayer();
		if (player.contains(p)) {
			// Removes stacks matching a freshly built item before restoring survival and sending
			// the player to spawn.
			p.getInventory().removeItem(Metodos.OlhosDeus());
			p.setGameMode(GameMode.SURVIVAL);
			p.teleport(p.getWorld().getSpawnLocation());
			player.remove(p);
			
		}
	}
	
	@EventHandler
	public void onComando(PlayerCommandPreprocessEvent event) {
		Player p = event.getPlayer();
		if (player.contains(p)) {
			event.setCancelled(true);
			p.sendMessage(Main.mensagens.message("Comando Olho Ativado"));
		}
	}
	
	@EventHandler
	public void chat(AsyncPlayerChatEvent event) {
		Player p = event.getPlayer();
		if (player.contains(p)) {
			event.setCancelled(true);
			p.sendMessage(Main.mensagens.message("Interagir Olho Ativado"));
		}
	}
	
	@EventHandler
	public void interagir(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (player.contains(p)) {
			e.setCancelled(true);
			return;
		}
	}
	@EventHandler
	public void pegaritem(PlayerPickupItemEvent e) {
		Player p = e.getPlayer();
		if (player.contains(p)) {
			e.setCancelled(true);
		}
	}

	 @EventHandler
	  public void droparitem(PlayerDropItemEvent e)
	  {
	    Player p = e.getPlayer();
	    if (player.contains(p)) {e.setCancelled(true);}

	  }
	 @EventHandler
	 public void armorstand(PlayerArmorStandManipulateEvent e) {
		 Player p = e.getPlayer();
		 if (player.contains(p)) {
			 e.setCancelled(true);
		 }
	 }
	 @EventHandler
	 public void inventario(InventoryClickEvent e) {
		 // getWhoClicked returns a HumanEntity and is cast to Player for the list lookup.
		 Player p = (Player) e.getWhoClicked();
		 if (player.contains(p)) {
			 e.setCancelled(true);
		 }
	 }
	 @EventHandler
	 public void dano(EntityDamageEvent e) {
			// Only damage to players is considered; other entities are left alone.
			if (e.getEntity() instanceof Player){
				Player p = (Player)e.getEntity();
				if (player.contains(p)) {
					e.setCancelled(true);
				};
			};
		 
	 }
}
