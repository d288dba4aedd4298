// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Location location = new Location();

	public Player(String name, boolean op) { super(name, op); }
	/**
	 * The same Location object comes back on every call, whereas Bukkit returns a fresh copy each
	 * time.
	 */
	public Location getLocation() { return location; }
}
