// Stand-in for the Bukkit API: a permission by its name.
package org.bukkit.permissions;

/**
 * Unlike Bukkit's, this keeps no default value or children.
 */
public class Permission {
	String name;

	public Permission(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
