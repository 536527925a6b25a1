/*
 * Copies the server's IP bans into a list for the shared paged view, which sorts it; a click runs
 * unbanip on the address.
 */
package fr.qualatra.essentialsaddongui;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class BanIPListGUI extends ListGUI {
	public BanIPListGUI(Player p) {
		super(p, "BanIPList", "IP Bans", Material.NAME_TAG, "unbanip", new ArrayList<String>(Bukkit.getIPBans()));
	}
}
