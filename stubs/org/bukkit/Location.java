// Bukkit stand-in.
package org.bukkit;

public class Location {
	/**
	 * Fixed and never null, unlike Bukkit's settable world.
	 */
	private final World world = new World();

	public World getWorld() { return world; }
}
