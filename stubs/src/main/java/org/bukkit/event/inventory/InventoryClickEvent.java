// Stand-in for the Bukkit API: a player's click on a slot of an open inventory or of the player's own, below it.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	final Player who;
	final Inventory inventory;
	final int rawSlot;
	boolean cancelled;

	public InventoryClickEvent(Player who, Inventory inventory, int rawSlot) {
		this.who = who;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getClickedInventory() {
		return rawSlot < inventory.getSize() ? inventory : who.getInventory();
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public int getSlot() {
		return rawSlot < inventory.getSize() ? rawSlot : rawSlot - inventory.getSize();
	}

	public ItemStack getCurrentItem() {
		return getClickedInventory().getItem(getSlot());
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
