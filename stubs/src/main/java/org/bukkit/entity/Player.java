// Stand-in for a player; only operators have permissions.
package org.bukkit.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity implements CommandSender {
	private final String name;
	private Location location;
	private final EntityPlayer handle = new EntityPlayer(this);
	public final PlayerInventory inventory = new PlayerInventory();
	public boolean online, op;
	public double health = 20;
	public int level;
	public float exp;
	public String listName;
	public Player killer;
	public Scoreboard scoreboard = new Scoreboard();

	public Player(String name, Location location) {
		this.name = listName = name;
		this.location = location;
	}

	public String getName() { return name; }

	@Override
	public void sendMessage(String message) { Bukkit.server.print("[" + name + "] " + message); }

	/**
	 * Bukkit also grants non-operators the permissions whose default is true and denies operators
	 * those whose default is false.
	 */
	public boolean hasPermission(String permission) { return op; }

	public Location getLocation() { return location; }

	/**
	 * No PlayerTeleportEvent fires here, unlike Bukkit.
	 */
	public void teleport(Location location) { this.location = location; }

	public void setPlayerListName(String listName) { this.listName = listName; }

	public void setLevel(int level) { this.level = level; }

	public void setExp(float exp) { this.exp = exp; }

	public PlayerInventory getInventory() { return inventory; }

	public Player getKiller() { return killer; }

	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

	public void sendPluginMessage(JavaPlugin source, String channel, byte[] message) {
		Bukkit.server.getMessenger().dispatch(this, channel, message);
	}

	public EntityPlayer getHandle() { return handle; }
}
