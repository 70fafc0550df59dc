// Server stand-in: also plug-in manager, scheduler and world.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static Bukkit server = new Bukkit();
	public CommandSender console = new CommandSender();
	public Map<String, Player> players = new HashMap<>();
	public Map<String, JavaPlugin> plugins = new HashMap<>();
	public Map<String, Command> commands = new HashMap<>();
	public List<Listener> listeners = new ArrayList<>();
	public List<Runnable> tasks = new ArrayList<>();
	public List<long[]> times = new ArrayList<>();
	public Location spawn = new Location();

	public static CommandSender getConsoleSender() {
		return server.console;
	}

	public static Bukkit getPluginManager() {
		return server;
	}

	public static Bukkit getScheduler() {
		return server;
	}

	public static Player getPlayer(String name) {
		return server.players.get(name);
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(task);
		times.add(new long[]{delay, period});
		return tasks.size() - 1;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	/**
	 * An id that was never returned throws here, whereas Bukkit ignores unknown task ids.
	 */
	public void cancelTask(int id) {
		times.get(id)[0] = Long.MAX_VALUE;
	}

	public Location getSpawnLocation() {
		return spawn;
	}

	public void load(String jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[]{new File(jar).toURI().toURL()}, Bukkit.class.getClassLoader());
		YamlConfiguration yml = new YamlConfiguration();
		yml.map = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).newInstance();
		plugin.name = yml.getString("name");
		for (String name : yml.getConfigurationSection("commands").map.keySet()) {
			commands.put(name, new Command());
			commands.get(name).usage = yml.getString("commands." + name + ".usage");
		}
		plugins.put(plugin.name, plugin);
		plugin.onEnable();
	}

	public CraftPlayer join(String name, boolean op) {
		CraftPlayer player = new CraftPlayer();
		player.name = name;
		player.op = op;
		players.put(name, player);
		return player;
	}

	/**
	 * Every matching handler runs whatever its priority or ignoreCancelled setting, and the plugin
	 * argument is ignored; Bukkit orders handlers by priority and can skip cancelled events.
	 */
	public boolean call(Event event, Player player) {
		event.player = player;
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
		return event.cancelled;
	}

	public void command(CommandSender sender, String line) {
		if (sender instanceof Player && call(new PlayerCommandPreprocessEvent(), (Player) sender))
			return;
		String[] words = line.substring(1).split(" ");
		Command command = commands.get(words[0]);
		// The usage text is sent as written, while Bukkit first replaces <command> in it with the
		// label.
		if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(command.usage);
	}

	public void tick(long n) {
		while (n-- > 0)
			for (int id = 0; id < tasks.size(); id++) {
				long[] time = times.get(id);
				if (--time[0] <= 0) {
					time[0] = time[1] < 0 ? Long.MAX_VALUE : time[1];
					tasks.get(id).run();
				}
			}
	}

	public void quit(Player player) {
		call(new PlayerQuitEvent(), player);
		players.remove(player.name);
	}

	public void stop() {
		for (JavaPlugin plugin : plugins.values())
			plugin.onDisable();
	}

	public static void main(String[] jars) throws Exception {
		for (String jar : jars)
			server.load(jar);
		server.stop();
	}
}
