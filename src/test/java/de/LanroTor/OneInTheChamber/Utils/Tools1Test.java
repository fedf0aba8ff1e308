/*
 * Calls Tools1's helpers directly: where addLocation stores a location, the amount, name, lore and
 * durability that getItemStack sets, and whether randomLocation draws only stored spawns.
 */
package de.LanroTor.OneInTheChamber.Utils;

import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

import de.LanroTor.OneInTheChamber.TestServer;

public class Tools1Test extends TestServer {
	@Test
	public void addLocation() throws Exception {
		start();
		Tools1.addLocation(new Location(server.world("arena"), 1, 2, 3, 4, 5), "podium");
		assertEquals("{world=arena, x=1.0, y=2.0, z=3.0, yaw=4.0, pitch=5.0}", stored("loc.podium"));
	}

	@Test
	public void getItemStack() {
		ItemStack item = Tools1.getItemStack(Material.BOW, 2, "§aBogen", (short) 3, new String[] { "a", "b" });
		assertEquals("BOW x2 \"§aBogen\" [a, b] 3", item + " " + item.getItemMeta().lore + " " + item.durability);
	}

	@Test
	public void randomLocationOnlyDrawsStoredSpawns() throws Exception {
		arena(2);
		// With two spawns stored, all 100 draws must have a world.
		for (int i = 0; i < 100; i++) {
			assertNotNull(Tools1.randomLocation().getWorld());
		}
	}
}
