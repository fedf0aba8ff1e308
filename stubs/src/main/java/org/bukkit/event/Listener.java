// Stand-in for a plugin's event listener.
package org.bukkit.event;

public interface Listener {
}
