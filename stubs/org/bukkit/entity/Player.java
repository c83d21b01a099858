// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	String rank;

	public Player(String entry) {
		super(entry.split(":")[0]);
		rank = entry.substring(getName().length());
	}

	public boolean isOp() {
		return rank.equals(":op");
	}

	public boolean hasPermission(String permission) {
		return rank.equals(":" + permission);
	}

	public Player spigot() {
		return this;
	}

	public void sendMessage(BaseComponent... components) {
		// Prints legacy text plus the first component's click value, instead of sending clickable
		// chat.
		sendMessage(BaseComponent.toLegacyText(components) + " [click: " + components[0].getClickEvent().getValue() + "]");
	}
}
