/*
 * Plugin entry point that holds the shared game state in static fields: alive and dead lists, kill
 * points per player, and the inGame flag. The command, the listener and the Methods timers all
 * read or change this state.
 */
package de.LanroTor.OneInTheChamber;

import de.LanroTor.OneInTheChamber.Commands.OITC_Command;
import de.LanroTor.OneInTheChamber.Events.PlayerHauptListener;
import de.LanroTor.OneInTheChamber.Utils.Methods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class OITC extends JavaPlugin{
	public static OITC plugin;
	public static String name = "§8▎ §3OneInTheChamber §8▎ §e";
	
	public static List<Player> alive = new ArrayList<>();			//Status des Spielers
	public static List<Player> dead = new ArrayList<>();
	
	/**
	 * Filled with 0 for every player at game start and raised per kill. Tools1.getBestPlayer reads
	 * it.
	 */
	public static HashMap<Player, Integer> map = new HashMap<>();		//Spieler + Punkte
	
	public static boolean inGame = false;
	
	public void onEnable(){
		// The BungeeCord channel must be registered before Tools1.hub can send the Connect message
		// on it.
		getServer().getMessenger().registerOutgoingPluginChannel(this, "BungeeCord");
		
		// Must be set before Methods.lobby(), because the scheduler call passes OITC.plugin as the
		// task owner.
		plugin = this;
		Methods.lobby();
		getCommand("oitc").setExecutor(new OITC_Command());
		Bukkit.getPluginManager().registerEvents(new PlayerHauptListener(), this);
		getConfig().options().copyDefaults(true);
		saveConfig();
		
	}

}
