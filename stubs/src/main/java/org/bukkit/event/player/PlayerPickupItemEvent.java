// Stand-in for the event of an item picked up.
package org.bukkit.event.player;

/**
 * Has no player, item or cancel state here, unlike Bukkit's event, which carries all three.
 */
public class PlayerPickupItemEvent extends org.bukkit.event.Event {
}
