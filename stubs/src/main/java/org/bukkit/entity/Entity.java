// Stand-in for an entity: here a player or an arrow.
package org.bukkit.entity;

import org.bukkit.event.entity.EntityDamageEvent;

public class Entity {
	public EntityDamageEvent lastDamageCause;

	public EntityDamageEvent getLastDamageCause() { return lastDamageCause; }
}
