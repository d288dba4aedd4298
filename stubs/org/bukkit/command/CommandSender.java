// Bukkit stand-in: an operator holds every permission.
package org.bukkit.command;

public class CommandSender {
	private final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) { this.name = name; this.op = op; }
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * A non-operator lacks every permission here, unlike Bukkit, where permissions that default to
	 * true are granted to everyone.
	 */
	public boolean hasPermission(String permission) { return op; }
}
