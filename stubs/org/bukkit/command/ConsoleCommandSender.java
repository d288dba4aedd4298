// Stand-in for Bukkit's console, an operator.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {
	public ConsoleCommandSender() { super("CONSOLE", true); }
}
