// Stand-in for the Bukkit server: a console that enables plugin jars and runs the lines of standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	File pluginsFolder;
	PluginManager pluginManager = new PluginManager();
	Map<String, CommandExecutor> commands = new HashMap<>();
	Map<String, Player> players = new HashMap<>();

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		// plugin.yml permissions are not read here, while Bukkit registers them with their
		// defaults.
		if (description.containsKey("commands")) {
			for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
				commands.put((String) name, (CommandExecutor) plugin);
			}
		}
		plugin.onEnable();
	}

	public void run(String line) {
		String[] words = line.split(" ");
		try {
			if (words[0].equals("join")) {
				Player player = new Player(this, words[1], Arrays.asList(words).subList(2, words.length));
				players.put(words[1], player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
				if (players.get(words[1]) == player) {
					System.out.println(words[1] + " joined the game");
				}
			} else if (words[0].equals("as")) {
				dispatch(players.get(words[1]), Arrays.copyOfRange(words, 2, words.length));
			} else {
				dispatch(new CommandSender("CONSOLE", null), words);
			}
		} catch (Exception e) {
			System.out.println("An internal error occurred while attempting to perform this command: " + e);
		}
	}

	void dispatch(CommandSender sender, String[] words) {
		// An unknown command fails here and prints the internal-error line, where Bukkit reports
		// it as unknown; a false result is ignored, where Bukkit sends the command's usage.
		commands.get(words[0]).onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void quit(Player player) {
		players.remove(player.getName());
		PlayerQuitEvent event = new PlayerQuitEvent(player, player.getName() + " left the game");
		pluginManager.callEvent(event);
		if (event.getQuitMessage() != null && !event.getQuitMessage().isEmpty()) {
			System.out.println(event.getQuitMessage());
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (String jar : args) {
			server.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
			server.run(line);
		}
	}
}
