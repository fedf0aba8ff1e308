// Stand-in for Bukkit's static calls, to the running Server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	/**
	 * Each Server.start replaces it; real Bukkit throws if the server is set twice.
	 */
	public static Server server;

	public static BukkitScheduler getScheduler() { return server.scheduler; }

	public static PluginManager getPluginManager() { return server.pluginManager; }

	public static ScoreboardManager getScoreboardManager() { return server.scoreboardManager; }

	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

	public static World getWorld(String name) { return server.worlds.get(name); }

	public static void broadcastMessage(String message) { server.broadcastMessage(message); }

	public static void shutdown() { server.shutdown(); }
}
