// Stand-in for the Minecraft server, the host that runs the plugin.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<String> log = new ArrayList<>();
	public final Map<String, Player> players = new LinkedHashMap<>();
	final Map<String, World> worlds = new HashMap<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final PluginManager pluginManager = new PluginManager();
	final Messenger messenger = new Messenger();
	final ScoreboardManager scoreboardManager = new ScoreboardManager();
	public final CommandSender console = message -> print("[console] " + message);
	public boolean running = true;

	public static Server start() throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> server.commands.put(name, new PluginCommand(command.get("usage"))));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		plugin.onEnable();
		return server;
	}

	public Player join(String name) {
		Player player = players.computeIfAbsent(name, n -> new Player(n, world("world").spawn));
		player.online = true;
		broadcastMessage(pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined the game")).joinMessage);
		return player;
	}

	public void quit(Player player) {
		broadcastMessage(pluginManager.callEvent(new PlayerQuitEvent(player, player.getName() + " left the game")).quitMessage);
		player.online = false;
	}

	public void command(CommandSender sender, String line) {
		String[] words = line.substring(1).trim().split(" +");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
	}

	public void waitSeconds(int seconds) {
		// Runs twenty ticks per second as a real server does, but all at once, and stops early
		// when shutdown clears running.
		for (int i = 0; i < seconds * 20 && running; i++) {
			scheduler.tick();
		}
	}

	public void damage(Player victim, Entity damager, DamageCause cause, double damage) {
		EntityDamageEvent event = pluginManager.callEvent(damager == null ? new EntityDamageEvent(victim, cause, damage)
				: new EntityDamageByEntityEvent(damager, victim, cause, damage));
		if (event.isCancelled()) {
			return;
		}
		// The raw damage comes straight off health, without the armour and no-damage time a real
		// server applies.
		victim.health -= event.getDamage();
		victim.lastDamageCause = event;
		Entity source = damager instanceof Arrow ? ((Arrow) damager).shooter : damager;
		if (source instanceof Player) {
			victim.killer = (Player) source;
		}
		if (victim.health <= 0) {
			die(victim);
		}
	}

	public void shoot(Player shooter, Player victim) {
		ItemStack[] slots = shooter.inventory.slots;
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null && slots[i].type == Material.ARROW) {
				if (--slots[i].amount == 0) {
					slots[i] = null;
				}
				damage(victim, new Arrow(shooter), DamageCause.PROJECTILE, 6);
				return;
			}
		}
	}

	private void die(Player player) {
		List<ItemStack> drops = new ArrayList<>(Arrays.asList(player.inventory.slots));
		drops.removeIf(Objects::isNull);
		player.inventory.clear();
		PlayerDeathEvent event = pluginManager.callEvent(new PlayerDeathEvent(player, drops, player.getName() + " died"));
		broadcastMessage(event.deathMessage);
		if (!drops.isEmpty()) {
			print(player.getName() + " dropped " + drops);
		}
		Player killer = player.killer;
		if (killer != null) {
			for (Objective objective : killer.scoreboard.objectives) {
				if (objective.criteria.equals("playerKillCount")) {
					objective.scores.merge(killer.getName(), 1, Integer::sum);
				}
			}
		}
	}

	public void respawn(Player player) {
		player.health = 20;
		player.teleport(pluginManager.callEvent(new PlayerRespawnEvent(player, world("world").spawn)).respawnLocation);
	}

	public ServerListPingEvent ping() {
		ServerListPingEvent event = pluginManager.callEvent(new ServerListPingEvent("A Minecraft Server", 20));
		print("MOTD " + event.motd + ", max players " + event.maxPlayers);
		return event;
	}

	public World world(String name) { return worlds.computeIfAbsent(name, World::new); }

	public List<Player> getOnlinePlayers() {
		List<Player> online = new ArrayList<>(players.values());
		online.removeIf(player -> !player.online);
		return online;
	}

	public Messenger getMessenger() { return messenger; }

	public void broadcastMessage(String message) {
		if (message != null) {
			print("[broadcast] " + message);
		}
	}

	public void shutdown() {
		// Only clears the flag that waitSeconds and Console's loop check, where a real shutdown
		// stops the server.
		running = false;
		print("Stopping the server");
	}

	public void print(String line) {
		log.add(line);
		System.out.println(line);
	}
}
