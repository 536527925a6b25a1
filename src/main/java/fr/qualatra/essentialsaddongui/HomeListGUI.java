/*
 * Shows the player's Essentials homes as wooden doors in a 54-slot chest, 45 per page, sorted by
 * name. The constructor loads and sorts the names, draws page 1 and opens it. setItems redraws the
 * current page and calls itemPage to place the paging papers. Main forwards clicks to click, which
 * changes page or runs the home command for the clicked door.
 */
package fr.qualatra.essentialsaddongui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HomeListGUI implements GUI {
	Inventory inv = Bukkit.createInventory(this, 54, "HomeList");
	int page = 1;
	List<String> names;
	  
	public Inventory getInventory() {
		return this.inv;
	}

	public HomeListGUI(Player p){  	
	  try {
		names = Main.ess.getUser(p).getHomes();
	  } catch(Exception e) {
		e.printStackTrace();
	  }
	  names.sort((name1,name2) -> name1.compareTo(name2));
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
		  L.add("§6Total Homes: §a" + st);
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
	  L.add("§6Total Homes: §a" + st);
	  meta.setLore(L);
	  item.setItemMeta(meta);	  
	  this.inv.setItem(53, item);
	}
  
	public void setItems(Player p) {
	  this.inv.clear();
	  // Page n starts at index (n-1)*45. With 50 homes, page 2 shows indexes 45 to 49, and page 3
	  // shows no doors since 50 is not above 90.
	  if (this.names.size() > (this.page - 1) * 45) {
		  int count = 0;
		  for(int i = (this.page - 1) * 45; i < this.names.size(); i++) {
			  ItemStack item = new ItemStack(Material.WOOD_DOOR);
			  ItemMeta meta = item.getItemMeta();
			  meta.setDisplayName(this.names.get(i));
			  item.setItemMeta(meta);
			  this.inv.addItem(item);
			  if(++count == 45)
				  break;
		  }
	  }
	  // Fillers go into slots 45 to 52 after the doors. itemPage then replaces slot 45 with Last
	  // Page beyond page 1 and puts Next Page at 53.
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
    try {
      p.performCommand("home " + item.getItemMeta().getDisplayName());
    } catch(Exception e) {
    	e.printStackTrace();
    }
  }
}
