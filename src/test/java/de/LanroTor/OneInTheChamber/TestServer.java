package de.LanroTor.OneInTheChamber;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.*;

import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/** The stand-in server with the plugin, started as the console does, and the operator Alice. */
public class TestServer {
	protected static Server server;
	protected static Player alice, bob;

	protected static void start() throws Exception {
		// Deleting both files gives every test class a fresh config and no stored locations.
		new File("plugins/OITC/config.yml").delete();
		new File("plugins/OITC/locations.yml").delete();
		server = Server.start();
		alice = server.join("Alice");
		// Only operators have permissions, so Alice may run every /oitc command.
		alice.op = true;
	}

	/** The lobby at x 0, the spawns at x 10, 20, ... */
	protected static void arena(int spawns) throws Exception {
		start();
		// The loop runs spawns + 1 times: arena(3) sets the lobby plus spawns at x 10, 20 and 30.
		for (int i = 0; i <= spawns; i++) {
			alice.teleport(new Location(server.world("world"), 10 * i, 65, 0, 0, 0));
			server.command(alice, i == 0 ? "/oitc setlobby" : "/oitc addspawn next");
		}
	}

	/** What locations.yml holds under the path. */
	protected static String stored(String path) {
		// Read from disk on each call; a missing path gives the string "null".
		return String.valueOf(YamlConfiguration.loadConfiguration(new File("plugins/OITC/locations.yml")).get(path));
	}

	protected static String items(Player player) {
		// Empty slots are left out, so an empty inventory reads [].
		return Arrays.toString(Arrays.stream(player.inventory.slots).filter(Objects::nonNull).toArray());
	}

	/** Asserts that the plugin broadcast the message. */
	protected static void said(String message) {
		assertTrue(message, server.log.contains("[broadcast] " + OITC.name + message));
	}
}
