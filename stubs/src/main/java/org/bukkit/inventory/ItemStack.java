// Stand-in for a stack of items.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public final Material type;
	public int amount;
	public short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this(type, 1); }

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/**
	 * Returns the live meta, so edits stick without setItemMeta; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta; }

	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	public void setDurability(short durability) { this.durability = durability; }

	@Override
	public String toString() {
		return type + " x" + amount + (meta.displayName == null ? "" : " \"" + meta.displayName + "\"");
	}
}
