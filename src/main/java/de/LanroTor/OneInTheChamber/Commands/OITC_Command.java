/*
 * Handles the /oitc admin command for players. With no arguments it prints usage. With one
 * argument it stores the lobby or spectator position, or shortens the running lobby countdown.
 * With "addspawn next" it appends a numbered spawn. Positions go through Tools1 into its location
 * file, whose "size" key is the spawn count that spawnPlayers and randomLocation read.
 */
package de.LanroTor.OneInTheChamber.Commands;

import de.LanroTor.OneInTheChamber.OITC;
import de.LanroTor.OneInTheChamber.Utils.Methods;
import de.LanroTor.OneInTheChamber.Utils.Tools1;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OITC_Command implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		// Every subcommand needs the sender's location or a Player to message, so other senders
		// are refused. Returning false also makes Bukkit print the command's usage.
		if(!(cs instanceof Player)){
			cs.sendMessage("You are not a Player!");
			return false;
		}
		Player p = (Player) cs;
		
		if(args.length == 0){
			p.sendMessage("§7============= §3OITC §7=============");
			p.sendMessage("§a/oitc setlobby");
			p.sendMessage("§a/oitc addspawn next  (1-12)");
			p.sendMessage("§a/oitc setspec");
			p.sendMessage("§a/oitc start");
			
			p.sendMessage("§7============= §3OITC §7=============");
		}else if(args.length == 1){
			// A subcommand the player lacks permission for falls through without a message, and
			// the method still returns true.
			if(args[0].equalsIgnoreCase("setlobby") && p.hasPermission("oitc.setlobby")){
				Tools1.setLocation(p, "lobby");
				p.sendMessage(OITC.name + "Die §3Lobby §ewurde gesetzt");
			}else if(args[0].equalsIgnoreCase("setspec") && p.hasPermission("oitc.setspec")){
				Tools1.setLocation(p, "spec");
				p.sendMessage(OITC.name + "Der §3Spectator Spawn §ewurde gesetzt");
			}else if(args[0].equalsIgnoreCase("asdasdads") && p.hasPermission("oitc.votestart")){
				
			}else if(args[0].equalsIgnoreCase("asgasga") && p.hasPermission("oitc.ready")){
				
			}else if(args[0].equalsIgnoreCase("start") && p.hasPermission("oitc.start")){
				// Writes the counter shared with the running lobby task. Its next tick decrements
				// it to 15, so the 15-second announcement appears and the start check runs about
				// 15 seconds later.
				Methods.lobby = 16;
				
				
			}
			
		}else if(args.length == 2){
			if(args[0].equalsIgnoreCase("addspawn") && args[1].equalsIgnoreCase("next") &&  p.hasPermission("oitc.addspawn")){
				// A missing key reads as 0, so the first call stores spawn.1. For example, size 3
				// becomes 4 and is saved, then the player's position is stored as spawn.4.
				int i = Tools1.cfg.getInt("size");
				i = i + 1;
				Tools1.cfg.set("size", i);
				try {
					Tools1.cfg.save(Tools1.file);
					Tools1.setLocation(p, "spawn." + i);
					p.sendMessage(OITC.name + "Der Spawn §3#" + i + " §ewurde gesetzt.");
				} catch (IOException e) {
					// Saving failed before any position was stored, so the in-memory count is put
					// back to match the spawns that exist.
					Tools1.cfg.set("size", i - 1);
					p.sendMessage(OITC.name + "§cDer Spawn konnte nicht gespeichert werden.");
				}
			}
			
		}
		
		return true;
	}

}
