// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.*;

public class YamlConfiguration {

	public Map<String, Object> map = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (FileInputStream in = new FileInputStream(file)) {
			config.map = new Yaml().load(in);
		} catch (IOException e) {
		}
		return config;
	}

	public Object get(String path) {
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public YamlConfiguration getConfigurationSection(String path) {
		YamlConfiguration section = new YamlConfiguration();
		section.map = (Map<String, Object>) get(path);
		return section;
	}

	public void set(String path, Object value) {
		// A dotted path becomes one flat key that get cannot read back; Bukkit builds nested
		// sections.
		map.put(path, value);
	}

	public String getString(String path) {
		return (String) get(path);
	}

	public int getInt(String path) {
		// A missing value throws here; Bukkit returns 0.
		return (Integer) get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public List<String> getStringList(String path) {
		return (List<String>) get(path);
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(options).dump(map).getBytes("UTF-8"));
	}
}
