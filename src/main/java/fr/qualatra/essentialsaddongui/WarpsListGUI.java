/*
 * Lists the warps the player has permission for as compasses in a 54-slot chest, 45 per page,
 * sorted by name, and runs the warp command for the clicked one. Warp names are read from
 * Essentials when the view is built, then filtered and sorted once in the constructor. setItems
 * and itemPage page through them as click changes page.
 */
package fr.qualatra.essentialsaddongui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WarpsListGUI implements GUI {
	Inventory inv;
	int page;
	Collection<String> warps = Main.ess.getWarps().getList();
	/**
	 * Field initializers run before the constructor body, so names already holds every warp when
	 * the permission filter runs.
	 */
	List<String> names = new ArrayList<String>(this.warps);
	  
	public Inventory getInventory() {
		return this.inv;
	}

	public WarpsListGUI(Player p){  	
	  this.inv = Bukkit.createInventory(this, 54, "WarpsList");
	  this.page = 1;
	  this.names.removeIf(w -> !p.hasPermission("essentials.warps." + w));
	  // Sorting is case-sensitive: uppercase letters precede lowercase, so Spawn comes before
	  // market.
	  this.names.sort((name1,name2) -> name1.compareTo(name2));
	  setItems(p);
	  p.openInventory(this.inv);
	}

  public void itemPage() {
	  int st = this.names.size();
	  if (this.page > 1) {
		  ItemStack last = new ItemStack(Material.PAPER);
		  ItemMeta lastmeta = last.getItemMeta();
		  last.setAmount(1);	  
		  lastmeta.setDisplayName("Last Page");
		  ArrayList<String> L = new ArrayList<String>();
		  L.add("§6Current Page: §a" + this.page);
		  L.add("§6Total Warps: §a" + st);
		  lastmeta.setLore(L);
		  last.setItemMeta(lastmeta);	  
		  this.inv.setItem(45, last);
		}   
	  ItemStack item = new ItemStack(Material.PAPER);
	  ItemMeta meta = item.getItemMeta();
	  item.setAmount(1);	  
	  meta.setDisplayName("Next Page");
	  ArrayList<String> L = new ArrayList<String>();
	  L.add("§6Current Page: §a" + this.page);
	  L.add("§6Total Warps: §a" + st);
	  meta.setLore(L);
	  item.setItemMeta(meta);	  
	  this.inv.setItem(53, item);
	}
  
	public void setItems(Player p) {
	  this.inv.clear();
	  // Only warps the player has essentials.warps.<name> for are in the list, so page n holds
	  // permitted warps (n-1)*45 onwards.
	  if (this.names.size() > (this.page - 1) * 45) {
		  int count = 0;
		  for(int i = (this.page - 1) * 45; i < this.names.size(); i++) {
			  ItemStack item = new ItemStack(Material.COMPASS);
			  ItemMeta meta = item.getItemMeta();
			  meta.setDisplayName(this.names.get(i));
			  item.setItemMeta(meta);
			  this.inv.addItem(item);
			  if(++count == 45)
				  break;
		  }
	  }
	  // Slots 45 to 52 get fillers. itemPage then sets slot 53 to Next Page and, beyond page 1,
	  // slot 45 to Last Page.
	  for(int slot = 45; slot < 53; slot++) {
		  this.inv.setItem(slot, Main.blank);
	  }	  
	itemPage();
	}
  
  public void click(Player p, int slot, ItemStack item){
    if (slot == 53) {
      this.page++;
      setItems(p);
      return;
    } else if ((slot == 45) && (this.page != 1)) {
      this.page -= 1;
      setItems(p);
      return;
    } else if ((slot == 45) || (slot == 53) || (slot == 46) || (slot == 47) || (slot == 48) || (slot == 49) || (slot == 50) || (slot == 51) || (slot == 52))return;
    // The compass's display name is passed as the warp name, run as the clicking player.
    p.performCommand("warp " + item.getItemMeta().getDisplayName());
  }
}
