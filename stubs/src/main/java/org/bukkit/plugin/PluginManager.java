// Stand-in for the plugin manager: event handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			// Priority and ignoreCancelled are ignored; Bukkit orders handlers by priority.
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/** Calls the handlers of the event's type and supertypes, the most general first. */
	public <T extends Event> T callEvent(T event) {
		Deque<Class<?>> types = new ArrayDeque<>();
		for (Class<?> type = event.getClass(); type != Object.class; type = type.getSuperclass()) {
			types.push(type);
		}
		for (Class<?> type : types) {
			handlers.forEach((method, listener) -> {
				if (method.getParameterTypes()[0] == type) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						Bukkit.server.print("Could not pass event " + type.getSimpleName());
						e.printStackTrace();
					}
				}
			});
		}
		// Returns the event, whereas Bukkit's callEvent returns void.
		return event;
	}
}
