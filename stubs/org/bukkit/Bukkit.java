// Stand-in for the Minecraft server and Bukkit's API.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static List<Player> players = new ArrayList<>();

	public static Player getPlayerExact(String name) {
		return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * Bukkit has no such method; here the first argument adds players and each later one runs a
	 * command.
	 */
	public static void main(String[] args) throws Exception {
		for (String entry : args[0].split(" ")) {
			players.add(new Player(entry));
		}
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
		plugin.onEnable();
		for (int i = 1; i < args.length; i++) {
			String[] words = args[i].split(" ");
			CommandSender sender = getPlayerExact(words[0]);
			Command command = plugin.getCommand(words[1].substring(1));
			command.executor.onCommand(sender != null ? sender : new CommandSender(words[0]), command, command.getName(), Arrays.copyOfRange(words, 2, words.length));
		}
	}
}
