/*
 * Bukkit plugin entry point: on enable it constructs a PlayerJoinListener with this plugin and
 * registers the UDM.join permission with the server.
 */
package com.welrarel.plugins;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class UnderDevelopmentMessage extends JavaPlugin {
	 public Permission playerPermission = new Permission("UDM.join");

	@Override
	public void onEnable() {
		 // Instantiate PlayerJoinListener
		 new PlayerJoinListener(this);
		 // Register permission
		 PluginManager pm = this.getServer().getPluginManager();
		 // Bukkit throws an IllegalArgumentException if a permission with this name is already
		 // registered.
		 pm.addPermission(playerPermission);
	}

	@Override
	public void onDisable() { 
	}
}
