// Stand-in for the event of a block broken.
package org.bukkit.event.block;

public class BlockBreakEvent extends org.bukkit.event.Event {
}
