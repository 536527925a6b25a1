// Stand-in for the Bukkit API: an inventory of numbered slots.
package org.bukkit.inventory;

public class Inventory {
	final InventoryHolder holder;
	final String title;
	final ItemStack[] items;

	public Inventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.title = title;
		this.items = new ItemStack[size];
	}

	public InventoryHolder getHolder() {
		return holder;
	}

	public int getSize() {
		return items.length;
	}

	/**
	 * This never merges like stacks and silently drops what does not fit, where Bukkit merges them
	 * and returns the leftovers.
	 */
	public void addItem(ItemStack... add) {
		for (ItemStack item : add) {
			for (int slot = 0; slot < items.length; slot++) {
				if (items[slot] == null) {
					items[slot] = item;
					break;
				}
			}
		}
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void clear() {
		java.util.Arrays.fill(items, null);
	}

	public String toString() {
		StringBuilder s = new StringBuilder("inventory " + title + "\n");
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				s.append(slot).append(' ').append(items[slot]).append('\n');
			}
		}
		return s.toString();
	}
}
