/*
 * Wraps one YAML file in the plugin's data folder: the constructor loads it, add sets a default
 * only where the path has no value yet, saveDefault writes everything back, and message returns a
 * string with & colour codes turned into section signs.
 */
package midaVia.APIs;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

import midaVia.Main;

public class ConfigAPI {

	private File file;
	private YamlConfiguration config;

	public ConfigAPI(String nome) {
		file = new File(Main.getInstance().getDataFolder(), nome);
		config = YamlConfiguration.loadConfiguration(file);
	}

	public void add(String path, Object valor) {
		if (config.get(path) == null)
			config.set(path, valor);
	}

	public void saveDefault() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String message(String path) {
		return ChatColor.translateAlternateColorCodes('&', config.getString(path));
	}
}
