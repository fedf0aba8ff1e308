// Stand-in for a shot arrow.
package org.bukkit.entity;

public class Arrow extends Entity {
	public final Player shooter;

	public Arrow(Player shooter) { this.shooter = shooter; }
}
