/*
 * Contract for each list view: it holds its own inventory, and click reacts to a slot picked in
 * it.
 */
package fr.qualatra.essentialsaddongui;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public interface GUI extends InventoryHolder{
  public Inventory getInventory();
  
  public void click(Player player, int slot, ItemStack item);
}
