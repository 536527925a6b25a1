// Stand-in for the Bukkit API: a point in the world.
package org.bukkit;

public class Location {
	final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String toString() {
		return x + " " + y + " " + z;
	}
}
