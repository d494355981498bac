// Stand-in for the Bukkit API: the server's permissions and event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	Set<String> permissions = new HashSet<>();
	Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void addPermission(Permission perm) {
		if (!permissions.add(perm.getName())) {
			throw new IllegalArgumentException("The permission " + perm.getName() + " is already defined!");
		}
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods count here, unlike Bukkit.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				if (method.getParameterTypes().length == 1) {
					handlers.put(method, listener);
				} else {
					System.err.println(plugin.getClass().getName() + " could not register " + method);
				}
			}
		}
	}

	public void callEvent(Object event) {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				} catch (ReflectiveOperationException e) {
					// A failing handler stops the call here; Bukkit logs it and goes on.
					throw new RuntimeException(e);
				}
			}
		}
	}
}
