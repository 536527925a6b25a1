/*
 * Lists banned players by name as skulls in the shared paged view, and clicking one makes the
 * viewer run unban with that name.
 */
package fr.qualatra.essentialsaddongui;

import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class BanListGUI extends ListGUI {
	public BanListGUI(Player p) {
		super(p, "BanList", "Bans", Material.SKULL_ITEM, "unban",
				Bukkit.getBannedPlayers().stream().map(OfflinePlayer::getName).collect(Collectors.toList()));
	}
}
