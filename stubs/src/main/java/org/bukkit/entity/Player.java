// Stand-in for the Bukkit API: an online player, who keeps what happened to it for the stand-in server to show.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Player extends OfflinePlayer implements CommandSender, InventoryHolder {
	final Collection<String> permissions;
	public final List<String> log = new ArrayList<>();
	public Inventory open;
	final Inventory inventory = new Inventory(this, 36, "Inventory");

	public Player(String name, Collection<String> permissions) {
		super(name);
		this.permissions = permissions;
	}

	/**
	 * Only the listed nodes count here, while Bukkit also grants nodes by their defaults, for
	 * example to operators.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public void sendMessage(String message) {
		log.add("message: " + message);
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public void teleport(Location location) {
		log.add("teleported to " + location);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
	}
}
