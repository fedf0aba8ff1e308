// Stand-in for the scheduler: repeating tasks, 20 ticks a second.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Integer, long[]> tasks = new LinkedHashMap<>();
	private final List<Runnable> runnables = new ArrayList<>();
	private long tick;

	/** Runs after delay ticks (next tick at the earliest), then every period ticks. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		runnables.add(task);
		tasks.put(runnables.size(), new long[] { tick + delay, period });
		return runnables.size();
	}

	public void cancelTask(int id) { tasks.remove(id); }

	public void tick() {
		tick++;
		for (Map.Entry<Integer, long[]> task : new ArrayList<>(tasks.entrySet())) {
			long[] time = task.getValue();
			if (tasks.containsKey(task.getKey()) && time[0] <= tick) {
				time[0] = tick + time[1];
				runnables.get(task.getKey() - 1).run();
			}
		}
	}
}
