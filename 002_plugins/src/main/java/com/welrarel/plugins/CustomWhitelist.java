/*
 * Bukkit plugin that, when enabled, constructs a PlayerJoinListener with itself and registers one
 * join permission with the server's plugin manager.
 */
package com.welrarel.plugins;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomWhitelist extends JavaPlugin { 

 

    public Permission playerPermission;
    
    public CustomWhitelist(){
        // Built in the constructor so the field is set before onEnable registers it.
        playerPermission = new Permission("CustomWhitelist.join");
    }
    @Override
    public void onEnable() {
        
        new PlayerJoinListener(this);
        PluginManager pm = this.getServer().getPluginManager();
        // Registering makes the permission node known to the server.
        pm.addPermission(playerPermission);

    }

    @Override
    public void onDisable() {
    	
    }

}
