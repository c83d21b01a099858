// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender {
	String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Prints to standard output instead of delivering a chat message.
	 */
	public void sendMessage(String text) {
		System.out.println(name + " <- " + text);
	}
}
