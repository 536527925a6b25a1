// Stand-in for the Bukkit API: static access to the running stand-in server.
package org.bukkit;

import java.util.Collection;
import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Any size is accepted here, where Bukkit requires a multiple of 9.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(owner, size, title);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players;
	}

	public static Set<OfflinePlayer> getBannedPlayers() {
		return server.banned;
	}

	public static Set<String> getIPBans() {
		return server.ipBans;
	}
}
