// Bukkit stand-in: the console, an operator.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
	public ConsoleCommandSender() { super("CONSOLE", true); }
}
