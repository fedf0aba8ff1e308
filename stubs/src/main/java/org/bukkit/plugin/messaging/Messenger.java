// Stand-in for the plugin channels and the proxy at their end.
package org.bukkit.plugin.messaging;

import java.io.*;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Messenger {
	private final Set<String> outgoing = new HashSet<>();

	/**
	 * Ignores the plugin and skips Bukkit's checks on the channel name.
	 */
	public void registerOutgoingPluginChannel(JavaPlugin plugin, String channel) { outgoing.add(channel); }

	public void dispatch(Player player, String channel, byte[] message) {
		if (!outgoing.contains(channel)) {
			throw new IllegalArgumentException("Plugin not registered to send on channel " + channel);
		}
		String text = player.getName() + " -> " + channel + ":";
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message));
		try {
			while (in.available() > 0) {
				text += " " + in.readUTF();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		Bukkit.server.print(text);
	}
}
