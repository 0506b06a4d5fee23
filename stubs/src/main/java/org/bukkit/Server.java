// Stand-in for a Bukkit server: a console host for the plug-in that plugin.yml names.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit's Server, which is an interface, this is a class that runs its own line-based
 * console.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> online = new LinkedHashMap<>();
	private final Set<String> ops = new HashSet<>();
	private final CommandSender console = message -> System.out.println("[CONSOLE] " + message);
	private final JavaPlugin plugin;
	
	public Server(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands")).forEach((name, command) -> commands.put(name, new PluginCommand(name, command.get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
	}
	
	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (server.handle(in.hasNextLine() ? in.nextLine() : "stop")) {
		}
	}
	
	// Returns false once the server has stopped.
	public boolean handle(String line) throws ReflectiveOperationException {
		String[] words = line.trim().split(" +");
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("join")) {
			online.put(words[1], new Player(words[1], this));
			pluginManager.callEvent(new PlayerJoinEvent(online.get(words[1])));
		} else if (words[0].equals("op")) {
			ops.add(words[1]);
		} else if (words[0].startsWith("/")) {
			dispatch(console, words);
		} else if (online.containsKey(words[0]) && words.length > 1) {
			dispatch(online.get(words[0]), Arrays.copyOfRange(words, 1, words.length));
		}
		return true;
	}
	
	private void dispatch(CommandSender sender, String[] words) {
		String label = words[0].substring(1);
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
		} else {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		}
	}
	
	public boolean isOp(String name) {
		return ops.contains(name);
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	/**
	 * Returns nothing here; Bukkit's broadcastMessage returns how many players received it.
	 */
	public void broadcastMessage(String message) {
		online.values().forEach(player -> player.sendMessage(message));
	}
}
