/*
 * Kicks every joining player who lacks the plugin's playerPermission, with a fixed red
 * not-whitelisted message.
 */
package com.welrarel.plugins;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener{
	
	CustomWhitelist plugin;
	
	public PlayerJoinListener(CustomWhitelist plugin) {
	    this.plugin = plugin;
	    // Constructing the listener is enough for it to receive join events, since it registers
	    // itself here.
	    plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		
		Player player = event.getPlayer();
		
		if(!player.hasPermission(plugin.playerPermission)){
			player.kickPlayer(ChatColor.RED + "You are not whitelisted on this server!");
		}
	}
}
