// Stand-in for the Bukkit server, run from the console. It keeps the players, bans and Essentials data of a YAML
// data file, loads the plug-in from plugin.yml as a server does, then reads standard input as the file's first
// player: "/<command> <args>", "click <slot>" or "tab /<command> <partial>", and prints what that player sees. Slots
// past the open inventory's are the player's own.
package org.bukkit;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import com.earth2me.essentials.Essentials;

@SuppressWarnings("unchecked")
public class Server {
	final List<Player> players = new ArrayList<>();
	final Set<OfflinePlayer> banned = new HashSet<>();
	final Set<String> ipBans;
	final Map<String, PluginCommand> commands = new HashMap<>();
	final PluginManager pluginManager;

	public Server(Map<String, Object> data) throws Exception {
		Bukkit.server = this;
		((Map<String, Map<String, Object>>) data.get("players")).forEach((name, p) -> {
			Player player = new Player(name, (List<String>) p.getOrDefault("permissions", new ArrayList<>()));
			for (String item : (List<String>) p.getOrDefault("items", new ArrayList<>())) {
				player.getInventory().addItem(new ItemStack(Material.valueOf(item)));
			}
			players.add(player);
		});
		for (String name : (List<String>) data.getOrDefault("banned", new ArrayList<>())) {
			banned.add(new OfflinePlayer(name));
		}
		ipBans = new HashSet<>((List<String>) data.getOrDefault("ipbans", new ArrayList<>()));
		pluginManager = new PluginManager(Collections.singletonMap("Essentials", new Essentials(data)));
		Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) plugin.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(name));
		}
		((JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance()).onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new Yaml().load(new FileReader(args[0])));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				System.out.print(server.run(line));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public String run(String line) throws Exception {
		Player p = players.get(0);
		String[] words = line.split(" ", 2);
		if (line.startsWith("/")) {
			p.performCommand(line.substring(1));
		} else if (words[0].equals("click")) {
			InventoryClickEvent e = new InventoryClickEvent(p, p.open, Integer.parseInt(words[1]));
			pluginManager.callEvent(e);
			// An uncancelled click simply empties the clicked slot, whereas a real server moves
			// the item onto the cursor.
			if (!e.isCancelled()) {
				e.getClickedInventory().setItem(e.getSlot(), null);
			}
		} else if (words[0].equals("tab")) {
			String[] args = words[1].substring(1).split(" ", -1);
			p.log.add("completions: " + commands.get(args[0]).tabComplete(p, args[0], Arrays.copyOfRange(args, 1, args.length)));
		}
		StringBuilder out = new StringBuilder();
		for (String s : p.log) {
			out.append(s).append('\n');
		}
		p.log.clear();
		return out.append(p.open == null ? "" : p.open).toString();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	/**
	 * A command that plugin.yml does not declare is only logged as issued and never run, so
	 * /unban, /warp or /kit change nothing here; on a real server, Essentials would handle them.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] args = line.split(" ", -1);
		PluginCommand command = commands.get(args[0]);
		if (command == null) {
			Player p = (Player) sender;
			p.log.add(p.getName() + " issued server command: /" + line);
			return false;
		}
		return command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
	}
}
