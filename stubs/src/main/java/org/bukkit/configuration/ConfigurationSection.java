// Stand-in for the Bukkit API: a configuration section, here only its keys.
package org.bukkit.configuration;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ConfigurationSection {
	final Set<String> keys;

	public ConfigurationSection(Collection<String> keys) {
		this.keys = new LinkedHashSet<>(keys);
	}

	public Set<String> getKeys(boolean deep) {
		return keys;
	}
}
