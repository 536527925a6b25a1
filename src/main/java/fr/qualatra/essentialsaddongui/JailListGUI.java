/*
 * Lists the server's Essentials jails as iron fences in a 54-slot chest, 45 per page, sorted by
 * name, and teleports the clicking player to the chosen jail. The jails handle is taken when the
 * view is built. It is used both to list names and, on click, to resolve a name back to a
 * location. setItems redraws the current page, and itemPage the paging papers, each time click
 * turns the page.
 */
package fr.qualatra.essentialsaddongui;

import java.util.ArrayList;
import java.util.List;

import net.ess3.api.IJails;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JailListGUI implements GUI {
	Inventory inv;
	int page;
	IJails jails = Main.ess.getJails();
	List<String> names;
	  
	public Inventory getInventory() {
		return this.inv;
	}

	public JailListGUI(Player p){  	
	  this.inv = Bukkit.createInventory(this, 54, "JailsList");
	  this.page = 1;
	  try {
		  // Copied into an ArrayList so the sort below can reorder it.
		  this.names = new ArrayList<String>(this.jails.getList());
	  } catch(Exception e) {
		e.printStackTrace();
	  }	  
	  this.names.sort((name1,name2) -> name1.compareTo(name2));
	  setItems(p);
	  p.openInventory(this.inv);
	}

  public void itemPage() {
	  int st = names.size();
	  if (this.page > 1) {
		  ItemStack last = new ItemStack(Material.PAPER);
		  ItemMeta lastmeta = last.getItemMeta();
		  last.setAmount(1);	  
		  lastmeta.setDisplayName("Last Page");
		  ArrayList<String> L = new ArrayList<String>();
		  L.add("§6Current Page: §a" + this.page);
		  L.add("§6Total Jails: §a" + st);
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
	  L.add("§6Total Jails: §a" + st);
	  meta.setLore(L);
	  item.setItemMeta(meta);	  
	  this.inv.setItem(53, item);
	}
  
	public void setItems(Player p) {
	  this.inv.clear();
	  if (this.names.size() > (this.page - 1) * 45) {
		  int count = 0;
		  for(int i = (this.page - 1) * 45; i < this.names.size(); i++) {
			  ItemStack item = new ItemStack(Material.IRON_FENCE);
			  ItemMeta meta = item.getItemMeta();
			  meta.setDisplayName(this.names.get(i));
			  item.setItemMeta(meta);
			  this.inv.addItem(item);
			  if(++count == 45)
				  break;
		  }
	  }
	  for(int slot = 45; slot < 53; slot++) {
		  this.inv.setItem(slot, Main.blank);
	  }	  
	itemPage();
	}
  
  public void click(Player p, int slot, ItemStack item){
    // Slot 53 always holds Next Page, so page keeps rising past the last jail, and such a page
    // shows only the bottom row.
    if (slot == 53) {
      this.page++;
      setItems(p);
      return;
    } else if ((slot == 45) && (this.page != 1)) {
      this.page -= 1;
      setItems(p);
      return;
    } else if ((slot == 45) || (slot == 53) || (slot == 46) || (slot == 47) || (slot == 48) || (slot == 49) || (slot == 50) || (slot == 51) || (slot == 52))return;
    try {
      // The fence's display name is looked up as a jail. An exception from the lookup or the
      // teleport is printed and the click ends.
      p.teleport(jails.getJail(item.getItemMeta().getDisplayName()));
    } catch(Exception e) {
    	e.printStackTrace();
    }
  }
}
