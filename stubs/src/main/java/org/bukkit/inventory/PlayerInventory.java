// Stand-in for a player's 36 inventory slots.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	public final ItemStack[] slots = new ItemStack[36];

	public void clear() { Arrays.fill(slots, null); }

	/**
	 * Never merges stacks and drops overflow silently; Bukkit merges and returns leftovers.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = Arrays.asList(slots).indexOf(null);
			if (slot >= 0) {
				slots[slot] = item;
			}
		}
	}

	public void setItem(int slot, ItemStack item) { slots[slot] = item; }
}
