/*
 * Offers the kits the player may use as iron pickaxes in a 54-slot chest, 45 per page, and claims
 * one by running the kit command as that player. The constructor builds names from the top-level
 * keys of the Essentials kit configuration and keeps those the player is authorized for. It then
 * sorts them, renders page 1 and opens it. setItems and itemPage redraw the page on each page
 * change from click.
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

public class KitListGUI implements GUI {
	Inventory inv;
	int page;
	List<String> names = new ArrayList<String>();
	  
	public Inventory getInventory() {
		return this.inv;
	}

	public KitListGUI(Player p){  	
		this.inv = Bukkit.createInventory(this, 54, "KitList");
	    this.page = 1;	 	  	
	    for(String kitName : Main.ess.getKits().getKits().getKeys(false)) {	
		    	// A kit named starter needs essentials.kits.starter, checked through the
		    	// Essentials user for this player.
		    	if(Main.ess.getUser(p).isAuthorized("essentials.kits." + kitName)) {
		    		this.names.add(kitName);
		    	}
	    }
	    // String.compareTo is case-sensitive, so Zeta sorts before alpha.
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
		  L.add("§6Total Kits: §a" + st);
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
	  L.add("§6Total Kits: §a" + st);
	  meta.setLore(L);
	  item.setItemMeta(meta);	  
	  this.inv.setItem(53, item);
	}
  
	public void setItems(Player p) {
	  this.inv.clear();
	  // With 46 kits, page 1 shows 45, and page 2 starts at index 45 and shows the last one.
	  if (this.names.size() > (this.page - 1) * 45) {
		  int count = 0;
		  for(int i = (this.page - 1) * 45; i < this.names.size(); i++) {
			  ItemStack item = new ItemStack(Material.IRON_PICKAXE);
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
    if (slot == 53) {
      this.page++;
      setItems(p);
      return;
    } else if ((slot == 45) && (this.page != 1)) {
      this.page -= 1;
      setItems(p);
      return;
    } else if ((slot == 45) || (slot == 53) || (slot == 46) || (slot == 47) || (slot == 48) || (slot == 49) || (slot == 50) || (slot == 51) || (slot == 52))return;
    // Not a navigation or filler slot, so the item is a kit and its display name is the kit
    // argument.
    p.performCommand("kit " + item.getItemMeta().getDisplayName());
  }
}
