package fr.qualatra.essentialsaddongui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * The paging that the admin lists share, laid out like the other lists: up to 45 entries in slots
 * 0-44, filler in 45-52, Last Page on 45 after page 1 and Next Page on 53. A click on an entry makes
 * the player run the list's command on it.
 */
public class ListGUI implements GUI {
	Inventory inv;
	int page;
	List<String> names;
	String total;
	Material material;
	String command;

	public Inventory getInventory() {
		return this.inv;
	}

	public ListGUI(Player p, String title, String total, Material material, String command, List<String> names) {
		this.inv = Bukkit.createInventory(this, 54, title);
		this.page = 1;
		this.total = total;
		this.material = material;
		this.command = command;
		this.names = names;
		this.names.sort((name1,name2) -> name1.compareTo(name2));
		setItems(p);
		p.openInventory(this.inv);
	}

	ItemStack pageItem(String name) {
		ItemStack item = new ItemStack(Material.PAPER);
		ItemMeta meta = item.getItemMeta();
		item.setAmount(1);
		meta.setDisplayName(name);
		ArrayList<String> L = new ArrayList<String>();
		L.add("§6Current Page: §a" + this.page);
		L.add("§6Total " + this.total + ": §a" + this.names.size());
		meta.setLore(L);
		item.setItemMeta(meta);
		return item;
	}

	public void setItems(Player p) {
		this.inv.clear();
		for(int i = (this.page - 1) * 45; i < this.names.size() && i < this.page * 45; i++) {
			ItemStack item = new ItemStack(this.material);
			ItemMeta meta = item.getItemMeta();
			meta.setDisplayName(this.names.get(i));
			item.setItemMeta(meta);
			this.inv.addItem(item);
		}
		for(int slot = 45; slot < 53; slot++) {
			this.inv.setItem(slot, Main.blank);
		}
		if (this.page > 1) {
			this.inv.setItem(45, pageItem("Last Page"));
		}
		this.inv.setItem(53, pageItem("Next Page"));
	}

	public void click(Player p, int slot, ItemStack item) {
		if (slot == 53) {
			this.page++;
			setItems(p);
		} else if ((slot == 45) && (this.page != 1)) {
			this.page -= 1;
			setItems(p);
		} else if (slot < 45) {
			p.performCommand(this.command + " " + item.getItemMeta().getDisplayName());
		}
	}
}
