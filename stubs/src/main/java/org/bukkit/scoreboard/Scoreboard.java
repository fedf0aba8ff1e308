// Stand-in for a scoreboard and its objectives.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
	public final List<Objective> objectives = new ArrayList<>();

	/**
	 * Drops the name; Bukkit also rejects a name already registered.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		objectives.add(new Objective(criteria));
		return objectives.get(objectives.size() - 1);
	}
}
