// Stand-in for Essentials: a player's homes, mute and jail.
package com.earth2me.essentials;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

public class User {
	final Player base;
	final Map<String, Object> data;

	User(Player base, Map<String, Object> data) {
		this.base = base;
		this.data = data;
	}

	@SuppressWarnings("unchecked")
	public List<String> getHomes() {
		return new ArrayList<>((List<String>) data.getOrDefault("homes", new ArrayList<>()));
	}

	/**
	 * Only the exact node counts here, while Essentials asks its permissions handler.
	 */
	public boolean isAuthorized(String node) {
		return base.hasPermission(node);
	}

	public boolean isMuted() {
		return Boolean.TRUE.equals(data.get("muted"));
	}

	public boolean isJailed() {
		return Boolean.TRUE.equals(data.get("jailed"));
	}
}
