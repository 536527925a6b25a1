// Stand-in for the Bukkit API: the materials the plug-in names.
package org.bukkit;

public enum Material {
	AIR, STAINED_GLASS_PANE, PAPER, COMPASS, IRON_PICKAXE, WOOD_DOOR, IRON_FENCE, SKULL_ITEM, NAME_TAG
}
