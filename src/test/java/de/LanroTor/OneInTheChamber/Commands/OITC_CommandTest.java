/*
 * Drives /oitc through the test server as operator Alice, non-operator Bob and the console, and
 * checks what each is told and what reaches locations.yml. The server starts once for the whole
 * class, so state carries from test to test in no fixed order. run returns only the log lines its
 * own command adds. assertStores moves Alice to a known spot before each set command.
 */
package de.LanroTor.OneInTheChamber.Commands;

import static org.junit.Assert.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.junit.*;

import de.LanroTor.OneInTheChamber.*;
import de.LanroTor.OneInTheChamber.Utils.*;

public class OITC_CommandTest extends TestServer {
	@BeforeClass
	public static void setUp() throws Exception {
		start();
		bob = server.join("Bob");
	}

	/** What the sender is sent for the line. */
	static String run(CommandSender sender, String line) {
		// Lines logged before this index come from earlier commands and tests, so they are left
		// out.
		int before = server.log.size();
		server.command(sender, line);
		return String.join("\n", server.log.subList(before, server.log.size()));
	}

	/** Alice's /oitc args at x: she is told the message, and loc.path then holds where she stands. */
	static void assertStores(double x, String args, String path, String message) {
		alice.teleport(new Location(server.world("world"), x, 65, -3, 90, 0));
		assertEquals("[Alice] " + OITC.name + message, run(alice, "/oitc " + args));
		assertEquals("{world=world, x=" + x + ", y=65.0, z=-3.0, yaw=90.0, pitch=0.0}", stored("loc." + path));
	}

	@Test
	public void helpLines() {
		String line = "[Alice] §7============= §3OITC §7=============";
		assertEquals(String.join("\n[Alice] §a/oitc ", line, "setlobby", "addspawn next  (1-12)", "setspec", "start\n" + line), run(alice, "/oitc"));
	}

	@Test
	public void setlobby() {
		assertStores(10, "setlobby", "lobby", "Die §3Lobby §ewurde gesetzt");
	}

	@Test
	public void setspec() {
		assertStores(20, "setspec", "spec", "Der §3Spectator Spawn §ewurde gesetzt");
	}

	@Test
	public void addspawnNext() {
		assertStores(1, "addspawn next", "spawn.1", "Der Spawn §3#1 §ewurde gesetzt.");
		assertStores(2, "addspawn next", "spawn.2", "Der Spawn §3#2 §ewurde gesetzt.");
		// The tests run in no fixed order, so #1, #2 and size 2 hold only because no other test
		// here stores a spawn.
		assertEquals("2", stored("size"));
	}

	@Test
	public void startCommand() {
		run(alice, "/oitc start");
		server.waitSeconds(1);
		assertEquals(15, alice.level);
	}

	@Test
	public void fromTheConsole() {
		assertEquals("[console] You are not a Player!\n[console] /oitc [setlobby | setspec | addspawn next | start]",
				run(server.console, "/oitc setlobby"));
	}

	@Test
	public void withoutPermission() {
		String before = Tools1.cfg.getInt("size") + " " + Methods.lobby;
		for (String args : new String[] { "setlobby", "setspec", "addspawn next", "start" }) {
			assertEquals("", run(bob, "/oitc " + args));
		}
		assertEquals(before, Tools1.cfg.getInt("size") + " " + Methods.lobby);
		// Alice's stored spots all use y 65, so any y=64.0 entry could not be one of hers.
		assertFalse(stored("loc").contains("y=64.0"));
	}
}
