/*
 * Dispatches /egui subcommands to paged inventory views for the player who ran it. Console senders
 * get nothing. The first argument is matched case-insensitively against fixed names, and a match
 * constructs the named view. The ban, IP-ban, jail, mute and jailed-player views require egui.*,
 * while warps, homes and kits do not.
 */
package fr.qualatra.essentialsaddongui;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EGUICommand implements CommandExecutor{
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("egui")) {
				if(args.length == 0) {
					p.sendMessage("");
				}
				if(args.length >= 1) {
					if(args[0].equalsIgnoreCase("WarpsList")) {
						new WarpsListGUI(p);
					}
					if(args[0].equalsIgnoreCase("BanList")) {
						if(p.hasPermission("egui.*")) {
							new BanListGUI(p);
						}
					}
					if(args[0].equalsIgnoreCase("BanIPList")) {
						if(p.hasPermission("egui.*")) {
							new BanIPListGUI(p);
						}
					}
					if(args[0].equalsIgnoreCase("JailList")) {
						if(p.hasPermission("egui.*")) {
							new JailListGUI(p);
						}
					}
					if(args[0].equalsIgnoreCase("MuteList")) {
						if(p.hasPermission("egui.*")) {
							new MuteListGUI(p);
						}
					}
					if(args[0].equalsIgnoreCase("JailPlayerList")) {
						if(p.hasPermission("egui.*")) {
							new JailPlayerListGUI(p);
						}
					}
					if(args[0].equalsIgnoreCase("HomeList")) {
						new HomeListGUI(p);
					}	
					if(args[0].equalsIgnoreCase("KitList")) {
						new KitListGUI(p);
					}	
				}
			}
		}
		// Always true, so Bukkit never prints the command's usage text, even for an unknown
		// subcommand or a missing permission.
		return true;
	}
}
