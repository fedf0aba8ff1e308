// Stand-in host's console (the start): the lines of README.md, from standard input.
package org.bukkit;

import java.io.*;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.*;
import org.bukkit.scoreboard.*;

public class Console {
	public static void main(String[] args) throws Exception {
		Server server = Server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; server.running && (line = in.readLine()) != null && !line.trim().equals("stop");) {
			run(server, line.trim(), line.trim().split(" +"));
		}
	}

	private static void run(Server server, String line, String[] w) {
		Player p = server.players.get(w[w.length > 1 ? 1 : 0]), last = server.players.get(w[w.length - 1]);
		Event event = null;
		switch (w[0]) {
		case "join": server.join(w[1]); break;
		case "quit": server.quit(p); break;
		case "op": p.op = true; break;
		case "move": p.teleport(new Location(server.world(w[2]), d(w[3]), d(w[4]), d(w[5]), (float) d(w[6]), (float) d(w[7]))); break;
		case "wait": server.waitSeconds(Integer.parseInt(w[1])); break;
		case "hit": server.damage(last, p, DamageCause.ENTITY_ATTACK, 5); break;
		case "shoot": server.shoot(p, last); break;
		case "fall": server.damage(p, null, DamageCause.FALL, d(w[2])); break;
		case "ping": server.ping(); break;
		case "break": event = new BlockBreakEvent(); break;
		case "place": event = new BlockPlaceEvent(); break;
		case "drop": event = new PlayerDropItemEvent(); break;
		case "pickup": event = new PlayerPickupItemEvent(); break;
		case "hunger": event = new FoodLevelChangeEvent(); break;
		case "mob": event = new CreatureSpawnEvent(); break;
		case "status":
			server.print(p.getName() + ": health " + p.health + ", level " + p.level + ", exp " + p.exp + ", at " + p.getLocation() + ", list name " + p.listName);
			for (int i = 0; i < p.inventory.slots.length; i++) {
				if (p.inventory.slots[i] != null) {
					server.print("  slot " + i + ": " + p.inventory.slots[i]);
				}
			}
			for (Objective objective : p.scoreboard.objectives) {
				if (objective.displaySlot == DisplaySlot.SIDEBAR) {
					server.print("  sidebar " + objective.displayName + " " + objective.scores);
				}
			}
			break;
		default: server.command(line.startsWith("/") ? server.console : server.players.get(w[0]), line.substring(line.indexOf('/')));
		}
		if (event != null) {
			server.print(w[0] + " cancelled: " + server.pluginManager.callEvent(event).isCancelled());
		}
	}

	private static double d(String number) {
		return Double.parseDouble(number);
	}
}
