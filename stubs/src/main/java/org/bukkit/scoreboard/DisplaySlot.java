// Stand-in for where an objective is shown.
package org.bukkit.scoreboard;

/**
 * Only SIDEBAR here, while Bukkit also has BELOW_NAME and PLAYER_LIST.
 */
public enum DisplaySlot {
	SIDEBAR
}
