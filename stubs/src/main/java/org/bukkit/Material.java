// Stand-in for the item types that the plugin names.
package org.bukkit;

public enum Material {
	WOOD_SWORD, BOW, ARROW
}
