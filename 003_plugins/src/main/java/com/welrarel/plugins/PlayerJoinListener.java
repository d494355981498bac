/*
 * Kicks each joining player lacking main.playerPermission, reading kick_message from the config at
 * every join and translating its & colour codes, so &c becomes §c.
 */
package com.welrarel.plugins;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener{
	
	Main main;
	
	public PlayerJoinListener(Main main) {
	    // The listener does not register itself for events.
	    this.main = main;
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		
		Player player = event.getPlayer();
		
		if(!player.hasPermission(main.playerPermission)){
			player.kickPlayer(ChatColor.translateAlternateColorCodes('&', main.getConfig().getString("kick_message")));
		}
	}
}
