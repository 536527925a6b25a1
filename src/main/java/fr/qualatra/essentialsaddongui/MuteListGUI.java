package fr.qualatra.essentialsaddongui;

import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;

/**
 * Essentials' /mute toggles, so a click on a muted player lifts the mute.
 */
public class MuteListGUI extends ListGUI {
	public MuteListGUI(Player p) {
		super(p, "MuteList", "Muted", Material.SKULL_ITEM, "mute", Bukkit.getOnlinePlayers().stream()
				.filter(o -> Main.ess.getUser(o).isMuted()).map(Player::getName).collect(Collectors.toList()));
	}
}
