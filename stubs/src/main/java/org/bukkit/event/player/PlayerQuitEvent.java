// Stand-in for the event of a player leaving.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {
	private final Player player;
	/**
	 * Public field, where Bukkit keeps it private behind getQuitMessage.
	 */
	public String quitMessage;

	public PlayerQuitEvent(Player player, String quitMessage) {
		this.player = player;
		this.quitMessage = quitMessage;
	}

	public Player getPlayer() { return player; }

	public void setQuitMessage(String quitMessage) { this.quitMessage = quitMessage; }
}
