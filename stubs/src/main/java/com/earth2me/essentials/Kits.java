// Stand-in for Essentials: the kits, keyed by name.
package com.earth2me.essentials;

import org.bukkit.configuration.ConfigurationSection;

public class Kits {
	final ConfigurationSection kits;

	Kits(ConfigurationSection kits) {
		this.kits = kits;
	}

	public ConfigurationSection getKits() {
		return kits;
	}
}
