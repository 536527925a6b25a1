// Stand-in for the Bukkit API: a player the server knows, online or not.
package org.bukkit;

public class OfflinePlayer {
	final String name;

	public OfflinePlayer(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
