// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Path file = Path.of("plugins", (String) Server.description.get("name"), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public Server getServer() { return Server.server; }

	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(load(Files.exists(file) ? file : null), load(null));
		return config;
	}

	// null reads the bundled config.yml.
	private Map<String, Object> load(Path from) {
		try (var in = from != null ? Files.newInputStream(from) : getClass().getResourceAsStream("/config.yml")) {
			Map<String, Object> map = new Yaml().load(in);
			return map != null ? map : new LinkedHashMap<>();
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveConfig() { write(getConfig().saveToString()); }
	/**
	 * Here the bundled file goes through a YAML dump, which drops its comments and layout, whereas
	 * Bukkit copies it byte for byte.
	 */
	public void saveDefaultConfig() { if (Files.notExists(file)) write(new Yaml().dump(load(null))); }

	private void write(String text) {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, text);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public Command getCommand(String name) {
		return ((Map<?, ?>) Server.description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
	}

	public void onEnable() {}
	public void onDisable() {}
}
