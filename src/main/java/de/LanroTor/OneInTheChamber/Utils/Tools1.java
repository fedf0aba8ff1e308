/*
 * Stores named positions in locations.yml under loc.<path> as world name, x, y, z, yaw and pitch,
 * and rebuilds them into Location objects. Spawns live at spawn.1 to spawn.<size>: spawnPlayers
 * hands them out in turn and randomLocation picks one. Helpers also send players to the BungeeCord
 * server "lobby", find the top scorer in OITC.map, and put up a kill sidebar. Another helper
 * forces a respawn by reflecting on server internals.
 */
package de.LanroTor.OneInTheChamber.Utils;

import de.LanroTor.OneInTheChamber.OITC;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Tools1 {
	/**
	 * OITC_Command also reads and saves this same cfg to keep the spawn count "size".
	 */
	public static File file = new File("plugins/OITC", "locations.yml");
	public static FileConfiguration cfg = YamlConfiguration
			.loadConfiguration(file);

	
	/**
	 * Every call writes the whole file. A failed save is swallowed, so the value stays in memory
	 * only until a later save succeeds.
	 */
	public static void setLocation(Player p, String path) {
		Location loc = p.getLocation();
		cfg.set("loc." + path + ".world", loc.getWorld().getName());
		cfg.set("loc." + path + ".x", loc.getX());
		cfg.set("loc." + path + ".y", loc.getY());
		cfg.set("loc." + path + ".z", loc.getZ());
		cfg.set("loc." + path + ".yaw", loc.getYaw());
		cfg.set("loc." + path + ".pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {

		}
	}

	/**
	 * Same layout as setLocation, taken from a given Location instead of a player's current one.
	 */
	public static void addLocation(Location loc, String path) {

		cfg.set("loc." + path + ".world", loc.getWorld().getName());
		cfg.set("loc." + path + ".x", loc.getX());
		cfg.set("loc." + path + ".y", loc.getY());
		cfg.set("loc." + path + ".z", loc.getZ());
		cfg.set("loc." + path + ".yaw", loc.getYaw());
		cfg.set("loc." + path + ".pitch", loc.getPitch());

		try {
			cfg.save(file);
		} catch (IOException e) {
		}
	}

	public static Location getLocation(String path) {
		World w = Bukkit.getWorld(cfg.getString("loc." + path + ".world"));
		// Missing numeric keys read as 0.
		double x = cfg.getDouble("loc." + path + ".x");
		double y = cfg.getDouble("loc." + path + ".y");
		double z = cfg.getDouble("loc." + path + ".z");
		double yaw = cfg.getDouble("loc." + path + ".yaw");
		double pitch = cfg.getDouble("loc." + path + ".pitch");
		// Yaw and pitch come back as doubles and are narrowed to the floats Location expects.
		return new Location(w, x, y, z, (float) yaw, (float) pitch);
	}
	public static void spawnPlayers() {
		 // Needs size of at least 1, or the modulo divides by zero. With size 3, five players go
		 // to spawns 1, 2, 3, 1, 2.
		 int i = 0;
		 for (Player all : Bukkit.getOnlinePlayers()) {
			 // Spawns 1..size in turn, so more players than spawns share them.
			 all.teleport(getLocation("spawn." + (i++ % cfg.getInt("size") + 1)));
		 }
	}


	public static Location randomLocation() {
		// Draws from 1 to size inclusive. With size 4 the value lies in [1, 5) and truncates to 1
		// through 4.
		int i = myRandom(1, cfg.getInt("size") + 1);
		return getLocation("spawn." + i);
	}
	public static int myRandom(int low, int high) {
		// The range is half-open, [low, high): high itself is never returned.
		return (int) (Math.random() * (high - low) + low);
	}
	
	public static void hub(Player player) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			// BungeeCord's Connect subchannel is followed by the target server name.
			out.writeUTF("Connect");
			out.writeUTF("lobby");
		} catch (IOException e) {
		}
		player.sendPluginMessage(OITC.plugin, "BungeeCord", bytes.toByteArray()); 
	} 
	
	
	/**
	 * The lore array becomes the item's list. Durability is set after the meta is applied.
	 */
	public static ItemStack getItemStack(Material material, int amount, String name, short data, String[] lore){
		ItemStack item = new ItemStack(material, amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		item.setDurability(data);
		
		return item;
	}
	
	
	public static Player getBestPlayer(){
		Player best = null;
		
		// Needs at least one entry, or Collections.max throws. Game start fills the map with every
		// online player, so this holds there.
		int maxValueInMap = Collections.max(OITC.map.values());
		for (Player p : OITC.map.keySet()) {
			// On ties the last player iterated wins.
			if (OITC.map.get(p)==maxValueInMap) {
				best = p;
			}
		}
			
		
		return best;
	}
	
	public static void scoreboard(){
		ScoreboardManager manager = Bukkit.getScoreboardManager();
		Scoreboard board = manager.getNewScoreboard();
		// The playerKillCount criterion lets the server raise each player's score on kills by
		// itself. One board is shared by everyone online when this is called.
		Objective objective = board.registerNewObjective("aa", "playerKillCount");
		objective.setDisplayName("§9Kills:");
		
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		
		for(Player all : Bukkit.getOnlinePlayers()){
			all.setScoreboard(board);
		}
		
	}
	
	
	
    /**
     * Takes the server-side player through getHandle and looks up the packet and enum classes in
     * that player's package. It builds a PERFORM_RESPAWN client command and hands it to the
     * connection's method "a" as if the client had sent it. Any missing class, field or method
     * throws to the caller.
     */
    public static void sendRespawnPacket(Player p) throws Exception {
            Object nmsPlayer = p.getClass().getMethod("getHandle").invoke(p);
            Object packet = Class.forName(nmsPlayer.getClass().getPackage().getName() + ".PacketPlayInClientCommand").newInstance();
            Class<?> EnumClientCommand = Class.forName(nmsPlayer.getClass().getPackage().getName() + ".EnumClientCommand");
            // If no constant has that name, packet stays the no-argument instance created above.
            for(Object ob : EnumClientCommand.getEnumConstants()){
                    if(ob.toString().equals("PERFORM_RESPAWN")){
                            packet = packet.getClass().getConstructor(new Class<?>[]{EnumClientCommand}).newInstance(ob);
                    }
            }

            Object con = nmsPlayer.getClass().getField("playerConnection").get(nmsPlayer);
            con.getClass().getMethod("a", new Class<?>[]{packet.getClass()}).invoke(con, packet);
    }
	
	

}
