// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.*;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	Map<String, Command> commands = new HashMap<>();
	Object config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));

	public class Config {
		public String getString(String path) {
			Object value = config;
			for (String key : path.split("\\.")) {
				value = ((Map<?, ?>) value).get(key);
			}
			return (String) value;
		}
	}

	public void onEnable() {
	}

	public void saveDefaultConfig() {
	}

	public Config getConfig() {
		return new Config();
	}

	public Command getCommand(String name) {
		// Creates any missing command, while Bukkit returns null for commands not declared in
		// plugin.yml.
		return commands.computeIfAbsent(name, Command::new);
	}
}
