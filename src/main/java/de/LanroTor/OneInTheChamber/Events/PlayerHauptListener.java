/*
 * Enforces the arena rules through Bukkit events. Joining players are cleared and sent to the
 * lobby. Item pickup and drop, blocks, hunger and mob spawns are blocked, and player damage only
 * goes through while OITC.inGame is true. Any arrow hit deals 500 damage, so one shot kills. On a
 * kill the killer gets a new arrow in slot 8 and a point in OITC.map. The victim is then forced to
 * respawn and is placed at a random stored spawn with a fresh kit.
 */
package de.LanroTor.OneInTheChamber.Events;

import de.LanroTor.OneInTheChamber.OITC;
import de.LanroTor.OneInTheChamber.Utils.Tools1;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerHauptListener implements Listener{

	@EventHandler
	public void on(PlayerJoinEvent e){
		Player p = e.getPlayer();
		e.setJoinMessage(OITC.name + "§3" + p.getName() + " §ehat den Server betreten.");
		p.getInventory().clear();
		p.setPlayerListName("§a" + p.getName());
		// Uses the position saved by /oitc setlobby under loc.lobby.
		p.teleport(Tools1.getLocation("lobby"));
	}
	
	@EventHandler
	public void on(PlayerQuitEvent e){
		Player p = e.getPlayer();
		e.setQuitMessage(OITC.name + "§3" + p.getName() + " §ehat den Server verlassen.");
		p.getInventory().clear();
	}
	
	
	/**
	 * These one-line handlers cancel in every phase, lobby and game alike.
	 */
	@EventHandler public void on(PlayerPickupItemEvent e){e.setCancelled(true);}
	@EventHandler public void on(CreatureSpawnEvent e){e.setCancelled(true);}
	@EventHandler public void on(BlockBreakEvent e){e.setCancelled(true);}
	@EventHandler public void on(FoodLevelChangeEvent e){e.setCancelled(true);}
	@EventHandler public void on(BlockPlaceEvent e){e.setCancelled(true);}
	
	@EventHandler
	public void on(ServerListPingEvent e){
		// Sets the maximum shown in the server list to 12. The MOTD shows INGAME during a game, a
		// gold Lobby label at exactly 12 players online, and green otherwise.
		e.setMaxPlayers(12);
		if(OITC.inGame){
			e.setMotd("§8[§4INGAME§8]");
		}else if(Bukkit.getOnlinePlayers().size() == 12){
			e.setMotd("§8[§6Lobby§8]");			
		}else{
			e.setMotd("§8[§aLobby§8]");
		}
	}
	
	@EventHandler public void on(PlayerDropItemEvent e){e.setCancelled(true);}
	
	@EventHandler
	public void on(EntityDamageEvent e){
		// Only damage to players is handled here. In the lobby all of it is cancelled. In a game
		// only fall damage is cancelled, and every other cause is explicitly uncancelled, which
		// overrides a cancellation set before this handler runs.
		if(e.getEntity() instanceof Player){
			if(!OITC.inGame){
				e.setCancelled(true);
			}else{
				if(e.getCause() == EntityDamageEvent.DamageCause.FALL){
					e.setCancelled(true);
				}else{
					e.setCancelled(false);
				}
			}
		}
	}
	
	@EventHandler
	public void on(EntityDamageByEntityEvent e){
		// Player-on-player melee is blocked outside a game. During a game it is blocked when the
		// attacker is listed in OITC.dead.
		if(e.getEntity() instanceof Player && e.getDamager() instanceof Player){
			if(!OITC.inGame){
				e.setCancelled(true);
			}else{
				Player d = (Player) e.getDamager();
				if(OITC.dead.contains(d)){
					e.setCancelled(true);
				}else{
					e.setCancelled(false);
				}
			}
		}else if(e.getDamager() instanceof Arrow){
			// Applies to an arrow hitting any entity. 500 is far above a player's health, so one
			// arrow kills.
			e.setDamage(500.0);
		}
		// This check runs after both branches above, so it cancels a hit whose damager is the
		// victim itself even if a branch allowed it.
		if(e.getEntity() == e.getDamager()){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void on(PlayerDeathEvent e){
		Player p = e.getEntity();
		  e.setDeathMessage(null);
		  e.getDrops().clear();
		  e.setDroppedExp(0);
		  // The reward arrow replaces whatever sits in hotbar slot 8, so kills do not stack arrows
		  // beyond that slot.
		  ItemStack arrow = new ItemStack(Material.ARROW);
		  ItemMeta meta = arrow.getItemMeta();
		  meta.setDisplayName("§8» §9Pfeil");
		  arrow.setItemMeta(meta);
		  if(p.getKiller() != null){
			  p.getKiller().getInventory().setItem(8, arrow);
		  }
		  
		  Player k = p.getKiller();
		  if(k != null){
			  // Players missing from the map count from 0. For example, a killer with 2 points
			  // goes to 3.
			  int i = OITC.map.getOrDefault(k, 0);
			  i++;
			  OITC.map.put(k, i);
		  }
		  try {
			// Sends the respawn client command on the victim's behalf so the death screen is
			// skipped. Reflection failures are only printed, so the cleanup and scoring above
			// still stand.
			Tools1.sendRespawnPacket(p);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	@EventHandler
	public void on(EntityDeathEvent e){
		Entity ent = e.getEntity();
		EntityDamageEvent ede = ent.getLastDamageCause();
		EntityDamageEvent.DamageCause dc = ede.getCause();
		if(ent instanceof Player){
			Player p = (Player) ent;
			// The kill broadcast needs one of these causes and a recorded player killer. The drops
			// are cleared again on the general death event.
			if(	dc == EntityDamageEvent.DamageCause.BLOCK_EXPLOSION || dc == EntityDamageEvent.DamageCause.CONTACT ||
				dc == EntityDamageEvent.DamageCause.CUSTOM || dc == EntityDamageEvent.DamageCause.DROWNING ||
				dc == EntityDamageEvent.DamageCause.ENTITY_ATTACK || dc == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION ||
				dc == EntityDamageEvent.DamageCause.FALL || dc == EntityDamageEvent.DamageCause.FALLING_BLOCK ||
				dc == EntityDamageEvent.DamageCause.FIRE || dc == EntityDamageEvent.DamageCause.FIRE_TICK ||
				dc == EntityDamageEvent.DamageCause.LAVA || dc == EntityDamageEvent.DamageCause.LIGHTNING ||
				dc == EntityDamageEvent.DamageCause.MAGIC || dc == EntityDamageEvent.DamageCause.MELTING ||
				dc == EntityDamageEvent.DamageCause.POISON || dc == EntityDamageEvent.DamageCause.PROJECTILE ||
				dc == EntityDamageEvent.DamageCause.STARVATION || dc == EntityDamageEvent.DamageCause.SUFFOCATION ||
				dc == EntityDamageEvent.DamageCause.SUICIDE || dc == EntityDamageEvent.DamageCause.VOID ||
				dc == EntityDamageEvent.DamageCause.WITHER){
				if(p.getKiller() instanceof Player){
					Player k = p.getKiller();
				
					Bukkit.broadcastMessage(OITC.name + p.getName() + " wurde von " + k.getName() + " getötet!");
					e.getDrops().clear();
				}
			}
		  
		}
	}
	
	@EventHandler
	public void on(PlayerRespawnEvent e){
		Player p = e.getPlayer();
		 // Outside a game the respawn location and inventory are left to the server defaults.
		 if(OITC.inGame){
			 // Respawn points are drawn from the stored spawns, spawn.1 to spawn.<size>.
			 e.setRespawnLocation(Tools1.randomLocation());
			 // Same three-item kit that Methods.lobby hands out at game start.
			 p.getInventory().clear();
			 p.getInventory().addItem(new ItemStack(Material.WOOD_SWORD));
			 p.getInventory().addItem(new ItemStack(Material.BOW));
			 p.getInventory().addItem(new ItemStack(Material.ARROW));
		 }
		
	}
	
}
