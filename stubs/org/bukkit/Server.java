// Stand-in for a Minecraft server: enables the plugin and plays console lines as chat.
package org.bukkit;

import java.util.*;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static final Server server = new Server();
	public static final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));

	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public ConsoleCommandSender getConsoleSender() { return console; }
	public Server getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored here, whereas Bukkit rejects registration for a plugin that
	 * is not enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public Server getScheduler() { return this; }
	// Chat is played on the server's own thread, so a task runs at once.
	public void runTask(JavaPlugin plugin, Runnable task) { task.run(); }

	public static void main(String[] args) throws Exception {
		var plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			var words = in.nextLine().split(" ", 2);
			if (words.length < 2) continue;
			var player = server.players.computeIfAbsent(words[0], name -> new Player(name, name.equals("op")));
			if (words[1].startsWith("/")) {
				var parts = words[1].substring(1).split(" ");
				var command = plugin.getCommand(parts[0]);
				if (command == null) player.sendMessage("Unknown command.");
				else command.execute(player, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
				continue;
			}
			var event = new AsyncPlayerChatEvent(player, words[1]);
			// Every handler gets the event even after it is cancelled, unlike Bukkit, which skips
			// handlers marked ignoreCancelled and has more priorities.
			for (var priority : EventPriority.values())
				for (var listener : server.listeners)
					for (var method : listener.getClass().getMethods()) {
						var handler = method.getAnnotation(EventHandler.class);
						if (handler != null && handler.priority() == priority) method.invoke(listener, event);
					}
			if (!event.isCancelled()) System.out.println("<" + player.getName() + "> " + event.getMessage());
		}
		plugin.onDisable();
	}
}
