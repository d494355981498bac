// Stand-in for the Bukkit API: the console, or a player, that runs a command.
package org.bukkit.command;

import java.util.Collection;

public class CommandSender {
	String name;
	Collection<String> permissions;

	// With permissions null, the sender holds every permission, as the console does.
	public CommandSender(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String name) {
		// Only listed names count; Bukkit falls back on permission defaults.
		return permissions == null || permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
