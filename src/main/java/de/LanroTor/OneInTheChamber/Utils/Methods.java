/*
 * Runs the game's three phases as repeating tasks ticking once per second: lobby countdown, game
 * timer and closing countdown. Each phase starts the next and stops its own task. The counters are
 * static, so OITC_Command can change the lobby counter while it runs. The lobby needs at least two
 * players at zero or it restarts. The close phase sends everyone to the lobby server and then
 * shuts the server down.
 */
package de.LanroTor.OneInTheChamber.Utils;

import com.connorlinfoot.titleapi.TitleAPI;

import de.LanroTor.OneInTheChamber.OITC;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Methods {
	public static File file = new File("plugins/OITC", "config.yml");
	public static FileConfiguration cfg = YamlConfiguration
			.loadConfiguration(file);

	public static int lobbyTask;
	/**
	 * Each counter starts one above its first shown value, because ticks decrement before
	 * displaying. Lobby 121 shows 120, game 421 shows 420, and close 12 starts at 11.
	 */
	public static int lobby = 121;

	public static int gameTask;
	public static int game = 421;
	
	public static int closeTask;
	public static int close = 12;

	public static void lobby() {

		// No delay and a 20-tick period, which is one second at the normal tick rate.
		lobbyTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(
				OITC.plugin, new Runnable() {
					@Override
					public void run() {
						lobby--;

						for (Player all : Bukkit.getOnlinePlayers()) {
							all.setLevel(lobby);
							// Fills the XP bar in proportion: 120 is full, 60 is half, 0 is empty.
							all.setExp((float)lobby / 120);
						}
						
						// Since lobby <= 5 includes 0, a "0 Sekunden" message is broadcast just
						// before the start check.
						if (lobby == 120 || lobby == 90 || lobby == 60
								|| lobby == 40 || lobby == 20 || lobby == 15
								|| lobby <= 5) {
							Bukkit.broadcastMessage(OITC.name
									+ "Das Spiel startet in §3" + lobby
									+ " §eSekunden");
						}
						if (lobby == 10) {
							Bukkit.broadcastMessage(OITC.name
									+ "Das Spiel startet in §3" + lobby
									+ " §eSekunden");

						}
						if (lobby == 0) {
							// With fewer than two players the counter is reset to 121. The task
							// keeps running, so the countdown repeats from 120.
							if (Bukkit.getOnlinePlayers().size() >= 2) {
								
								// Players are teleported to spawns before their kits are given,
								// and the kill scoreboard is set up after everyone has one.
								Tools1.spawnPlayers();
								for (Player all : Bukkit.getOnlinePlayers()) {
									all.getInventory().clear();
									all.setLevel(0);
									all.setExp(0);
									
									OITC.alive.add(all);
									all.getInventory().addItem(new ItemStack(Material.WOOD_SWORD));
									all.getInventory().addItem(new ItemStack(Material.BOW));
									all.getInventory().addItem(new ItemStack(Material.ARROW));
									OITC.map.put(all, 0);
								}
								Tools1.scoreboard();
								
								Bukkit.broadcastMessage(OITC.name
										+ " Das Spiel hat §6jetzt §3begonnen!");
								// The game timer starts, then this task is cancelled, then inGame
								// is set. Only after that do the listeners allow player damage and
								// give respawn kits.
								Methods.game();
								Bukkit.getScheduler().cancelTask(
										Methods.lobbyTask);
								OITC.inGame = true;
							} else {
								Bukkit.broadcastMessage(OITC.name
										+ "§cEs sind nicht Genug Spieler online!");
								lobby = 121;
							}
						}
					}
				}, 0L, 20L);
	}

	public static void game() {
		gameTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(
				OITC.plugin, new Runnable() {
					@Override
					public void run() {
						game--;
						for(Player all : Bukkit.getOnlinePlayers()){
							all.setLevel(game);
						}
						
						if (game <= 10) {
							for (Player p : Bukkit.getOnlinePlayers()) {
								// Shows each of the last ten seconds, 10 down to 0, as a title.
								TitleAPI.sendTitle(p, 5, 5, 5, "§6" + game);
							}
						}
						if (game == 0) {
							Bukkit.getScheduler()
									.cancelTask(Methods.gameTask);
							// Relies on OITC.map, which was filled with every player at game
							// start.
							Bukkit.broadcastMessage(OITC.name
									+ "Das Spiel ist vorbei! §6"
									+ Tools1.getBestPlayer().getName()
									+ " §3hat das Spiel §6gewonnen!");
							// Turns damage off again for the closing phase and stops respawn kits.
							OITC.inGame = false;
							Methods.close();
						}
					}
				}, 0L, 20L);

	}
	public static void close(){
		closeTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(
				OITC.plugin, new Runnable() {
					@Override
					public void run() {
						close--;
						
						if(close == 5){
							Bukkit.broadcastMessage(OITC.name
									+ "Bleib Online, du wirst auf die Lobby Teleportiert!");
						}
						// Starting from 11, the warning appears at 5 and the transfer at 1. At 0
						// the server shuts down, which ends this task without cancelling it.
						if(close == 1){
							for(Player all : Bukkit.getOnlinePlayers()){
								Tools1.hub(all);
							}
						}
						
						if (close == 0) {
							Bukkit.shutdown();
						}
					}


				}, 0L, 20L);
	}
	

}
