/*
 * Offers completions only while the first argument is being typed: each fixed name whose start
 * matches the typed text, ignoring case, comes back in the array's own order. For example, "ja"
 * gives JailList then JailPlayerList, and a second argument gets an empty list.
 */
package fr.qualatra.essentialsaddongui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Completes the first argument of /egui with the subcommands EGUICommand handles.
 */
public class EGUITabCompleter implements TabCompleter {
	String[] lists = { "WarpsList", "BanList", "BanIPList", "JailList", "MuteList", "JailPlayerList", "HomeList", "KitList" };

	public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
		List<String> list = new ArrayList<String>();
		if(args.length == 1) {
			for(String name : this.lists) {
				if(name.toLowerCase().startsWith(args[0].toLowerCase())) {
					list.add(name);
				}
			}
		}
		return list;
	}
}
