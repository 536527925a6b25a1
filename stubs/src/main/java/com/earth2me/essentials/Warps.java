// Stand-in for Essentials: the warps' names.
package com.earth2me.essentials;

import java.util.Collection;

public class Warps {
	final Collection<String> names;

	Warps(Collection<String> names) {
		this.names = names;
	}

	public Collection<String> getList() {
		return names;
	}
}
