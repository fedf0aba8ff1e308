/*
 * Sends joins, quits, protection events, pings, hits and arrows through the test server and checks
 * how the plugin answers, first in the lobby and then in a round. setUp builds a lobby and three
 * spawns and adds Bob beside operator Alice. Players joined by one test stay for the next, and
 * inRound starts a round only if none is running.
 */
package de.LanroTor.OneInTheChamber.Events;

import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.junit.Assert.*;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.runners.MethodSorters;

import de.LanroTor.OneInTheChamber.*;

/** The tests run in name order: in the lobby, then in a round. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayerHauptListenerTest extends TestServer {
	@BeforeClass
	public static void setUp() throws Exception {
		arena(3);
		bob = server.join("Bob");
	}

	@Test
	public void lobbyJoin() {
		Player carol = server.join("Carol");
		server.quit(carol);
		// The bow is given while Carol is offline, so the empty list after she rejoins shows that
		// joining clears her inventory.
		carol.inventory.addItem(new ItemStack(Material.BOW));
		server.join("Carol");
		said("§3Carol §ehat den Server betreten.");
		assertEquals("[] §aCarol world 0.0 65.0 0.0 0.0 0.0", items(carol) + " " + carol.listName + " " + carol.getLocation());
	}

	@Test
	public void lobbyQuit() {
		Player dave = server.join("Dave");
		dave.inventory.addItem(new ItemStack(Material.BOW));
		server.quit(dave);
		said("§3Dave §ehat den Server verlassen.");
		assertEquals("[]", items(dave));
	}

	@Test
	public void lobbyProtection() {
		for (Event event : new Event[] { new PlayerPickupItemEvent(), new CreatureSpawnEvent(), new BlockBreakEvent(),
				new FoodLevelChangeEvent(), new BlockPlaceEvent(), new PlayerDropItemEvent() }) {
			assertTrue(server.pluginManager.callEvent(event).isCancelled());
		}
	}

	@Test
	public void lobbyPing() {
		assertEquals("§8[§aLobby§8]", server.ping().motd);
		while (server.getOnlinePlayers().size() < 12) {
			// players.size() also counts offline players, so names never repeat; with Alice, Bob
			// and Carol online, this adds Player3 to Player11.
			server.join("Player" + server.players.size());
		}
		assertEquals("§8[§6Lobby§8] 12", server.ping().motd + " " + server.ping().maxPlayers);
	}

	@Test
	public void lobbyNoPlayerDamage() {
		alice.inventory.addItem(new ItemStack(Material.ARROW));
		server.damage(bob, alice, ENTITY_ATTACK, 5);
		server.shoot(alice, bob);
		assertEquals("20.0 []", bob.health + " " + items(alice));
	}

	static void inRound() {
		if (!OITC.inGame) {
			server.command(alice, "/oitc start");
			server.waitSeconds(16);
		}
	}

	@Test
	public void roundPingAndDamage() {
		inRound();
		assertEquals("§8[§4INGAME§8]", server.ping().motd);
		double health = bob.health;
		server.damage(bob, null, FALL, 4);
		server.damage(bob, alice, ENTITY_ATTACK, 5);
		server.damage(bob, bob, ENTITY_ATTACK, 5);
		// Of the fall (4 points) and the two hits (5 each), exactly one hit may count.
		assertEquals(health - 5, bob.health, 0);
	}

	@Test
	public void roundKillByArrow() {
		inRound();
		// server.shoot deals 6 damage, so the kill means either Bob had at most 6 health or the
		// handler raised the damage.
		server.shoot(alice, bob);
		said("Bob wurde von Alice getötet!");
		assertFalse(server.log.contains("[broadcast] Bob died") || server.log.stream().anyMatch(line -> line.startsWith("Bob dropped")));
		assertEquals("ARROW x1 \"§8» §9Pfeil\" 1", alice.inventory.slots[8] + " " + OITC.map.get(alice));
		assertTrue(bob.getLocation().toString().matches("world [123]0.0 65.0 0.0 0.0 0.0"));
		assertEquals("20.0 [WOOD_SWORD x1, BOW x1, ARROW x1]", bob.health + " " + items(bob));
	}

	@Test
	public void roundKillByLateJoiner() {
		inRound();
		Player erin = server.join("Erin");
		// The 20-point hit is expected to kill Bob; he is back at 20 after respawning, and Erin,
		// who joined mid-round, is credited with one kill.
		server.damage(bob, erin, ENTITY_ATTACK, 20);
		assertEquals("20.0 1", bob.health + " " + OITC.map.get(erin));
	}
}
