// Stand-in for the event of a block placed.
package org.bukkit.event.block;

public class BlockPlaceEvent extends org.bukkit.event.Event {
}
