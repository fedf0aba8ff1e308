// Stand-in for the event of a mob spawning.
package org.bukkit.event.entity;

public class CreatureSpawnEvent extends org.bukkit.event.Event {
}
