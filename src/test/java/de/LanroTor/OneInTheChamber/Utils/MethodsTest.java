/*
 * Follows one round on a lobby with two spawns, moving the scheduler on by whole seconds so that
 * each phase starts from the state the previous one left. The phases are a countdown with Alice
 * alone, a round started for three players, a kill that decides the winner, and the close.
 */
package de.LanroTor.OneInTheChamber.Utils;

import static org.junit.Assert.*;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Objective;
import org.junit.*;
import org.junit.runners.MethodSorters;

import de.LanroTor.OneInTheChamber.*;

/** The phases of one round, in name order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MethodsTest extends TestServer {
	@BeforeClass
	public static void setUp() throws Exception {
		arena(2);
	}

	@Test
	public void phase1Countdown() {
		server.waitSeconds(1);
		said("Das Spiel startet in §3120 §eSekunden");
		assertEquals(1, alice.exp, 0);
		server.waitSeconds(105);
		said("Das Spiel startet in §315 §eSekunden");
		assertEquals(15, alice.level);
		// 1 + 105 + 15 = 121 seconds runs the countdown out with Alice alone, and one second later
		// it is back at 120.
		server.waitSeconds(15);
		said("§cEs sind nicht Genug Spieler online!");
		server.waitSeconds(1);
		assertEquals(120, alice.level);
	}

	@Test
	public void phase2RoundStart() {
		bob = server.join("Bob");
		bob.inventory.addItem(new ItemStack(Material.BOW));
		Player carol = server.join("Carol");
		server.command(alice, "/oitc start");
		server.waitSeconds(16);
		said(" Das Spiel hat §6jetzt §3begonnen!");
		assertTrue(OITC.inGame);
		// Three players share two spawns, so Carol lands at x 10 like Alice.
		assertEquals("world 10.0 65.0 0.0 0.0 0.0 world 20.0 65.0 0.0 0.0 0.0 world 10.0 65.0 0.0 0.0 0.0",
				alice.getLocation() + " " + bob.getLocation() + " " + carol.getLocation());
		for (Player player : new Player[] { alice, bob }) {
			Objective sidebar = player.scoreboard.objectives.get(0);
			assertEquals("[WOOD_SWORD x1, BOW x1, ARROW x1] 0 §9Kills: SIDEBAR",
					items(player) + " " + OITC.map.get(player) + " " + sidebar.displayName + " " + sidebar.displaySlot);
		}
	}

	@Test
	public void phase3GameEnd() {
		server.shoot(alice, bob);
		server.waitSeconds(420);
		// After 420 seconds the end titles have counted down from 10 to 0 and never shown 11.
		assertFalse(server.log.contains("[Alice] title: §611"));
		for (int second = 10; second >= 0; second--) {
			assertTrue(server.log.contains("[Bob] title: §6" + second));
		}
		said("Das Spiel ist vorbei! §6Alice §3hat das Spiel §6gewonnen!");
		assertFalse(OITC.inGame);
	}

	@Test
	public void phase4Closing() {
		// Twelve seconds after the end, each player is sent to the lobby server and the server
		// stops.
		server.waitSeconds(12);
		said("Bleib Online, du wirst auf die Lobby Teleportiert!");
		assertTrue(server.log.containsAll(java.util.Arrays.asList("Alice -> BungeeCord: Connect lobby", "Bob -> BungeeCord: Connect lobby")));
		assertFalse(server.running);
	}
}
