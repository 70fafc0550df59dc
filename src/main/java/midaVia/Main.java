/*
 * Plugin entry point that holds the shared static instance and message config used by the other
 * classes. onEnable stores the instance and writes the default config.yml. It then registers the
 * two listeners and the command executor, and prints a console banner. Last, it creates the
 * Mensagens.yml and data.yml wrappers and fills in default message text. The handlers read
 * Main.mensagens and config values only when they run, after these fields are set.
 */
package midaVia;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import midaVia.APIs.ConfigAPI;
import midaVia.APIs.Eventos;

public class Main extends JavaPlugin{
	
	/**
	 * Set in onEnable and read through getInstance by Metodos, Eventos and Give for config access
	 * and scheduling.
	 */
	public static Main instance;
	public static Main plugin;
	/**
	 * Holds every message key read by Eventos and Give.
	 */
	public static ConfigAPI mensagens;
	public static ConfigAPI data; 
	
	public static Main getInstance() {
		return  instance;
	}
	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		                               
		registerEvents(); 
		Bukkit.getConsoleSender().sendMessage("§7================================");  
		Bukkit.getConsoleSender().sendMessage("§7| §6Plugin midaVia inciado!");
		Bukkit.getConsoleSender().sendMessage("§7| §6Criado por DevExemplo.");
		Bukkit.getConsoleSender().sendMessage("§7| §6Versão 1.0");
		Bukkit.getConsoleSender().sendMessage("§7================================");

		mensagens = new ConfigAPI("Mensagens.yml");
		data = new ConfigAPI("data.yml");
		save();

	}
	
	/**
	 * Supplies a default text for each message key used elsewhere; %player% in two of them is
	 * replaced by Give.
	 */
	public void save() {
		
		mensagens.add("Permissao", "&6Você não tem permissão para isto!");
		mensagens.add("Ativado", "&6Olhos de Deus &4ATIVADO&6 com sucesso!");
		mensagens.add("Desativado", "&6Olhos de Deus &4DESATIVADO&6 com sucesso!");
		mensagens.add("Give", "&6Você recebeu um &4OLHO DE DEUS&6.");
		mensagens.add("Give Outros", "&6Você deu um &4OLHO DE DEUS&6 para o jogador &4%player%&6.");
		mensagens.add("Player Inexistente", "&6Este Jogador &4%player%&6 não está online ou não existe.");
		mensagens.add("Comando Olho Ativado", "&6Você não pode dar comandos enquanto estiver no olho de Deus");
		mensagens.add("Interagir Olho Ativado", "&6Você não pode interagir enquanto estiver no olho de Deus");
		mensagens.add("ActionBar Ativado", "&6Olho de Deus Ativado");
		mensagens.add("ActionBar Desativado", "&6Olho de Deus Desativado");
		
		mensagens.saveDefault();
	}
	
	@Override
	public void onDisable() {
		saveDefaultConfig();
		Bukkit.getConsoleSender().sendMessage("§7================================");
		Bukkit.getConsoleSender().sendMessage("§7| §6Plugin midaVia desligado!");    
		Bukkit.getConsoleSender().sendMessage("§7| §6Criado por DevExemplo.");
		Bukkit.getConsoleSender().sendMessage("§7| §6Versão 1.0");
		Bukkit.getConsoleSender().sendMessage("§7================================");
	}


	public static void setInstance(Main instance) {
		Main.instance = instance;
	}
	/**
	 * Looks the plugin up by the name midaVia; Bukkit returns null if no plugin of that name is
	 * loaded.
	 */
	public static Main getMain() {
		return ((Main) Bukkit.getPluginManager().getPlugin("midaVia"));
	}
	
	public void registerEvents() {
		getServer().getPluginManager().registerEvents(new Metodos(), this);
		getServer().getPluginManager().registerEvents(new Eventos(), this);
		// getCommand returns null unless olhodeus is declared in the plugin's descriptor.
		this.getCommand("olhodeus").setExecutor(new Give());
	}




}
