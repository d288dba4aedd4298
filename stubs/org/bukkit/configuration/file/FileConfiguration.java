// Bukkit stand-in: YAML read by dotted paths.
package org.bukkit.configuration.file;

import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values, defaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) { this.values = values; this.defaults = defaults; }

	private Object get(String path) { return Optional.ofNullable(find(values, path)).orElse(find(defaults, path)); }

	private static Object find(Object node, String path) {
		for (var key : path.split("\\.")) node = node instanceof Map<?, ?> map ? map.get(key) : null;
		return node;
	}

	/**
	 * A stored value of another type gives false here, where Bukkit falls back to the default's
	 * boolean.
	 */
	public boolean getBoolean(String path) { return get(path) instanceof Boolean value && value; }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public List<String> getStringList(String path) { return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of(); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean copy) { if (copy) copy(defaults, values); }

	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> to) {
		from.forEach((key, value) -> {
			if (to.putIfAbsent(key, value) instanceof Map old && value instanceof Map) copy((Map<String, Object>) value, old);
		});
	}

	public String saveToString() { return new Yaml().dump(values); }
}
