// Stand-in for a YAML file's configuration (empty for a missing file).
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new FileReader(file)) {
			// Non-map YAML throws here; Bukkit logs it instead.
			Map<String, Object> loaded = new Yaml().load(in);
			config.root = loaded != null ? loaded : config.root;
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			e.printStackTrace();
		}
		return config;
	}
}
