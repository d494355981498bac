/*
 * Kicks each joining player who lacks UDM.bypass with kick_message from the plugin's config,
 * translating & colour codes, and blanks the quit message for those players. The config is taken
 * from the plugin once, at construction.
 */
package com.welrarel.plugins;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerJoinListener implements Listener{
	
	FileConfiguration config;
	
	public PlayerJoinListener(Main main) {
	    config = main.getConfig();
	}
	
	public void onPlayerJoinListener(){
		
		if(config.getString("enable") == "true"){
		}
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		
		Player player = event.getPlayer();
		
		// Players holding UDM.bypass join normally, because this branch is empty.
		if(player.hasPermission("UDM.bypass")){
			
		}
		else{
			player.kickPlayer(ChatColor.translateAlternateColorCodes('&', config.getString("kick_message")));
		}
	}
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e){
		
		// The players kicked on joining leave without a quit message.
		if(!e.getPlayer().hasPermission("UDM.bypass")){
			e.setQuitMessage("");
		}
	}
}
