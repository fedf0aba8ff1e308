// Stand-in for the event of a player respawning.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerRespawnEvent extends Event {
	private final Player player;
	public Location respawnLocation;

	public PlayerRespawnEvent(Player player, Location respawnLocation) {
		this.player = player;
		this.respawnLocation = respawnLocation;
	}

	public Player getPlayer() { return player; }

	/**
	 * Accepts null, unlike Bukkit, which rejects a null location.
	 */
	public void setRespawnLocation(Location respawnLocation) { this.respawnLocation = respawnLocation; }
}
