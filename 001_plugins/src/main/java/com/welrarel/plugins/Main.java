/*
 * Writes the default config keys to disk when the plugin is enabled, registers a join listener
 * that kicks players with the configured message, and handles two commands that show and change
 * that message. Both commands check a permission first. "setkickmessage" joins its arguments,
 * stores the result under kick_message and saves the file, and the listener reads the same key on
 * later joins.
 */
package com.welrarel.plugins;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor{

	@Override
	public void onEnable(){
		
		// With copyDefaults(true), the saveConfig call below also writes the keys from the bundled
		// default config, so kick_message exists from the first start.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		//register events
		PluginManager pm = getServer().getPluginManager();
		// The listener is built from this plugin so that it can read the config that onCommand
		// later changes.
		pm.registerEvents(new PlayerJoinListener(this), this);
		
	}
	
	/**
	 * Returns true on every path, including names it does not match, so Bukkit never prints the
	 * command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		if (cmd.getName().equalsIgnoreCase("kickmessage")){
			
			if(!sender.hasPermission("UDM.kickmessage")){
			
				sender.sendMessage(ChatColor.RED + "You don't have permissions for this!");
			
				return true;
			}
			
			// For example, a stored "&cServer closed" is shown as red "Server closed".
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("kick_message")));
		
			return true;
			
		}

		if (cmd.getName().equalsIgnoreCase("setkickmessage")){
			
			if(!sender.hasPermission("UDM.setkickmessage")){
				
				sender.sendMessage(ChatColor.RED + "You don't have permissions for this!");
			
				return true;
			}
			
			// With no arguments, the stored message is left unchanged.
			if(args.length == 0){

				sender.sendMessage(ChatColor.RED + "Please specify a message!");
			
				return true;
			}
			
			// For example, the args ["&cServer", "_closed"] join to "&cServer_closed", which is
			// stored as "&cServer closed".
			StringBuilder builder = new StringBuilder();
			
			// arguments are joined without separators; "_" stands for a space
			for (int i = 0; i < args.length; i++)
	        
				builder.append(args[i]);
			
			String kick_message = builder.toString();
			// Stored with & codes, underscores as spaces; the replacements below only change the echo.
			this.getConfig().set("kick_message", kick_message.replaceAll("_", " "));
						
			// Each line swaps one lowercase &-code for the matching section-sign code, so a code
			// typed as "&C" stays literal in the echo.
			kick_message = kick_message.replaceAll("&0", ChatColor.BLACK + "");
			kick_message = kick_message.replaceAll("&1", ChatColor.DARK_BLUE + "");
			kick_message = kick_message.replaceAll("&2", ChatColor.DARK_GREEN + "");
			kick_message = kick_message.replaceAll("&3", ChatColor.DARK_AQUA + "");
			kick_message = kick_message.replaceAll("&4", ChatColor.DARK_RED + "");
			kick_message = kick_message.replaceAll("&5", ChatColor.DARK_PURPLE + "");
			kick_message = kick_message.replaceAll("&6", ChatColor.GOLD + "");
			kick_message = kick_message.replaceAll("&7", ChatColor.GRAY + "");
			kick_message = kick_message.replaceAll("&8", ChatColor.DARK_GRAY + "");
			kick_message = kick_message.replaceAll("&9", ChatColor.BLUE + "");
			kick_message = kick_message.replaceAll("&a", ChatColor.GREEN + "");
			kick_message = kick_message.replaceAll("&b", ChatColor.AQUA + "");
			kick_message = kick_message.replaceAll("&c", ChatColor.RED + "");
			kick_message = kick_message.replaceAll("&d", ChatColor.LIGHT_PURPLE + "");
			kick_message = kick_message.replaceAll("&e", ChatColor.YELLOW + "");
			kick_message = kick_message.replaceAll("&f", ChatColor.WHITE + "");
			kick_message = kick_message.replaceAll("&k", ChatColor.MAGIC + "");
			kick_message = kick_message.replaceAll("&l", ChatColor.BOLD + "");
			kick_message = kick_message.replaceAll("&o", ChatColor.ITALIC + "");
			kick_message = kick_message.replaceAll("&n", ChatColor.UNDERLINE + "");
			kick_message = kick_message.replaceAll("&m", ChatColor.STRIKETHROUGH + "");
			kick_message = kick_message.replaceAll("&r", ChatColor.RESET + "");
			// Underscores are turned into spaces last, so the echo matches the stored text.
			kick_message = kick_message.replaceAll("_", " ");
			
			
			sender.sendMessage(ChatColor.GREEN + "[UDM] Kick Message set to: " + ChatColor.RESET + kick_message);
						
			// set only changes the config in memory, and saving writes it to disk so that it lasts
			// past a restart.
			saveConfig();
			return true;
		}
	
	return true;
	
	}

}
