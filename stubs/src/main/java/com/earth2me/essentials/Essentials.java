// Stand-in for the Essentials plug-in: its warps, kits and jails, and each player's data, from the stand-in server's
// data file.
package com.earth2me.essentials;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import net.ess3.api.IJails;

@SuppressWarnings("unchecked")
public class Essentials extends JavaPlugin {
	final Map<String, Object> data;

	public Essentials(Map<String, Object> data) {
		this.data = data;
	}

	public User getUser(Player player) {
		return new User(player, ((Map<String, Map<String, Object>>) data.get("players")).get(player.getName()));
	}

	public Warps getWarps() {
		return new Warps((List<String>) data.getOrDefault("warps", new ArrayList<>()));
	}

	public Kits getKits() {
		return new Kits(new ConfigurationSection((List<String>) data.getOrDefault("kits", new ArrayList<>())));
	}

	public IJails getJails() {
		Map<String, List<Number>> jails = (Map<String, List<Number>>) data.getOrDefault("jails", new HashMap<>());
		return new IJails() {
			public Collection<String> getList() {
				return jails.keySet();
			}

			// A jail name missing from the data throws NullPointerException here, where Essentials
			// throws its own jail-not-found exception.
			public Location getJail(String name) {
				List<Number> l = jails.get(name);
				return new Location(l.get(0).doubleValue(), l.get(1).doubleValue(), l.get(2).doubleValue());
			}
		};
	}
}
