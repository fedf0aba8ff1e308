// Stand-in for a world: its name and spawn.
package org.bukkit;

public class World {
	private final String name;
	/**
	 * The spawn is fixed at 0, 64, 0, unlike a real world.
	 */
	public final Location spawn = new Location(this, 0, 64, 0, 0, 0);

	public World(String name) { this.name = name; }

	public String getName() { return name; }
}
