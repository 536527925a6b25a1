// Stand-in for the Essentials API: the jails by name.
package net.ess3.api;

import java.util.Collection;

import org.bukkit.Location;

public interface IJails {
	Collection<String> getList();

	Location getJail(String name);
}
