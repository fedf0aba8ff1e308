// Stand-in for a scoreboard objective.
package org.bukkit.scoreboard;

import java.util.Map;
import java.util.TreeMap;

public class Objective {
	public final String criteria;
	/**
	 * Plain map, where Bukkit uses getScore and Score objects.
	 */
	public final Map<String, Integer> scores = new TreeMap<>();
	public String displayName;
	public DisplaySlot displaySlot;

	public Objective(String criteria) { this.criteria = criteria; }

	public void setDisplayName(String displayName) { this.displayName = displayName; }

	public void setDisplaySlot(DisplaySlot displaySlot) { this.displaySlot = displaySlot; }
}
