/*
 * Bukkit plugin entry point that prepares the config, registers a join listener and a join
 * permission, and handles two commands. On enable, default config values are merged into the saved
 * config, so kick_message can be read later. kickmessage shows the stored kick_message with its &
 * color codes turned into colors. setkickmessage joins its arguments into a new kick_message,
 * stores the raw text, shows a colored preview and then writes the config to disk.
 */
package com.welrarel.plugins;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {

	public Permission playerPermission = new Permission("UDM.join");

	public void onEnable() {

		// Together with the saveConfig call below, this writes any defaults missing from the file,
		// so kick_message has a value before either command reads it.
		getConfig().options().copyDefaults(true);
		saveConfig();

		PluginManager pm = getServer().getPluginManager();
		// The listener receives this plugin instance.
		pm.registerEvents(new PlayerJoinListener(this), this);

		pm.addPermission(this.playerPermission);
		

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("kickmessage"))
		{
			if (!sender.hasPermission("UDM.kickmessage")){
				sender.sendMessage(ChatColor.RED + "You don't have permissions for this!");
				return true;
			}
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("kick_message")));
		} else if (cmd.getName().equalsIgnoreCase("setkickmessage"))
		{
			if (!sender.hasPermission("UDM.setkickmessage")){
				sender.sendMessage(ChatColor.RED + "You don't have permissions for this!");
				return true;
			}
			
			if (args.length == 0){
				sender.sendMessage(ChatColor.RED + "Please specify a message!");
				return true;
			}

			StringBuilder messageBuilder = new StringBuilder();
			
			// Every argument is followed by a space, so ["Hi", "&cthere"] becomes "Hi &cthere "
			// with a trailing space.
			for(int i = 0; i < args.length; i++){
				messageBuilder.append(args[i] + " ");
			}
			
			String kick_message = messageBuilder.toString();
			// The text is stored before the codes are replaced, so the config keeps the & codes
			// and kickmessage translates them when it reads the value.
			getConfig().set("kick_message", kick_message);
			
			// These replacements only affect the preview sent below. The patterns contain no regex
			// metacharacters, so replaceAll matches them literally.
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
			
			sender.sendMessage(ChatColor.GREEN + "[UDM] Kick Message set to: " + ChatColor.RESET + kick_message);
			
			// Without this call, the new message would exist only in memory.
			saveConfig();

		}
		
		// Returning true for any command stops Bukkit from showing the usage text.
		return true;
	}

}
