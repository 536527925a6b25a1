/*
 * Lists online players whom Essentials reports as jailed, shown as skulls in the shared paged
 * view; clicking one makes the viewer run unjail on that name.
 */
package fr.qualatra.essentialsaddongui;

import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class JailPlayerListGUI extends ListGUI {
	public JailPlayerListGUI(Player p) {
		super(p, "JailPlayerList", "Jailed", Material.SKULL_ITEM, "unjail", Bukkit.getOnlinePlayers().stream()
				.filter(o -> Main.ess.getUser(o).isJailed()).map(Player::getName).collect(Collectors.toList()));
	}
}
