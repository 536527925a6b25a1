/*
 * Plugin entry point: on enable it registers itself for inventory clicks, fetches the Essentials
 * plugin into the static ess that the list views read, and attaches the egui executor and tab
 * completer. Clicks in any inventory whose holder is a GUI are cancelled so items cannot be taken.
 * Clicks on a non-empty top slot are handed to that view's click.
 */
package fr.qualatra.essentialsaddongui;

import com.earth2me.essentials.Essentials;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	Inventory inv;
	static Material material = Material.STAINED_GLASS_PANE;
	/**
	 * Filler placed in the bottom row of every list; the static block gives it a one-space display
	 * name.
	 */
	public static ItemStack blank = new ItemStack(material); 
	static { ItemMeta meta = blank.getItemMeta(); meta.setDisplayName(" "); blank.setItemMeta(meta); }
	
	public static Essentials ess;
	
	  public void onEnable() {
	    getServer().getPluginManager().registerEvents(this, this);
	    // The list views read ess, so they can only work once this assignment has run.
	    ess = (Essentials) getServer().getPluginManager().getPlugin("Essentials");
	    getCommand("egui").setExecutor(new EGUICommand());
	    getCommand("egui").setTabCompleter(new EGUITabCompleter());
	  }

	  @EventHandler
	  public void onInventoryClick(InventoryClickEvent e) {
		InventoryHolder holder = e.getInventory().getHolder();		  
	    if ((e.getCurrentItem() == null) || (e.getCurrentItem().getType() == Material.AIR)) {
	    	return;
	    }	    
	    if (holder == null) {
	        return;
	    }	    
	    if (!(holder instanceof GUI)) {
	        return;
	    }    
	    e.setCancelled(true);
	    // A click in the player's own inventory below the GUI is cancelled too, but is no entry.
	    if (e.getRawSlot() >= e.getInventory().getSize()) {
	    	return;
	    }
	    ((GUI)holder).click((Player)e.getWhoClicked(), e.getSlot(), e.getCurrentItem());
	  }  
}
