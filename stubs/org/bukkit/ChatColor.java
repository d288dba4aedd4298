// Bukkit stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	AQUA('b'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }

	public static String translateAlternateColorCodes(char alt, String text) {
		// Unlike Bukkit, matched code letters are not lowercased.
		return text.replaceAll("(?i)" + Pattern.quote("" + alt) + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
