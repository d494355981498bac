// Stand-in for the Bukkit API: a player on the stand-in server.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player extends CommandSender {
	Server server;

	public Player(Server server, String name, Collection<String> permissions) {
		super(name, permissions);
		this.server = server;
	}

	public boolean hasPermission(Permission perm) {
		return hasPermission(perm.getName());
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}

	public void kickPlayer(String message) {
		System.out.println(getName() + " was kicked: " + message);
		// Unlike Bukkit, no kick event fires; only the quit event does.
		server.quit(this);
	}
}
