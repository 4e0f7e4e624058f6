/*
 * Lets players with a per-command permission, or operators, switch block breaking,
 * entity-on-entity damage and player movement off or on for the whole server, and cancels the
 * matching events while a switch is off. Each switch is a static string list that counts as off
 * exactly when it contains "off". onEnable seeds each list with "on" and registers this object for
 * events. The three on/off commands swap the markers and broadcast the change, and /turnoff list
 * prints help. Commands write the lists and the three handlers only read them.
 */
package me.ZalveRia.CustomTurnoffPlugin;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin  implements Listener {

  /**
   * The handlers look only for "off"; the "on" marker serves the commands, which use it to tell an
   * already-enabled state.
   */
  public static ArrayList<String> blockbreak = new ArrayList<String>();
  public static ArrayList<String> pvp = new ArrayList<String>();
  public static ArrayList<String> walk = new ArrayList<String>();

  @Override
  public void onEnable() {
    blockbreak.add("on");
    pvp.add("on");
    walk.add("on");
    // Passing this instance as both listener and plugin hooks the three @EventHandler methods
    // below into the server's event dispatch.
    Bukkit.getServer().getPluginManager().registerEvents(this, this);
  }
  
  @Override
  public void onDisable() {
    // Emptying each list lifts every block; onEnable adds the one "on" back.
    blockbreak.clear();
    pvp.clear();
    walk.clear();
  }
  
  @Override
  public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
    
    if(cmd.getName().equalsIgnoreCase("blockbreak")) {
      // Any argument count other than one shows the hint and returns true, so Bukkit prints no
      // usage text of its own.
      if(args.length != 1) {
        p.sendMessage(ChatColor.YELLOW + "say /blockbreak <on/off>");
        return true;
      }
      // An argument other than on or off, or a sender with neither cmd.blockbreak nor operator
      // status, skips both branches and ends at the final return false.
      if(args[0].equalsIgnoreCase("off") && (p.hasPermission("cmd.blockbreak") || p.isOp())) {
        if(!blockbreak.contains("off")) {
          // Adding before removing turns ["on"] into ["on","off"] and then ["off"]; remove drops
          // only the first matching entry.
          blockbreak.add("off");
          blockbreak.remove("on");
          Bukkit.broadcastMessage(ChatColor.YELLOW + "Blockbreaking is now turned: " + ChatColor.RED + "off");
          return true;
        }
        p.sendMessage(ChatColor.RED + "Blockbreaking is already disabled!");
        return true;
      }
      if(args[0].equalsIgnoreCase("on") && (p.hasPermission("cmd.blockbreak") || p.isOp())) {
        if(!blockbreak.contains("on")) {
          blockbreak.add("on");
          blockbreak.remove("off");
          Bukkit.broadcastMessage(ChatColor.YELLOW + "Blockbreaking is now turned: " + ChatColor.GREEN + "on");
          return true;
        }
        p.sendMessage(ChatColor.GREEN + "Blockbreaking is already enabled");
        return true;
      }
     }
    if(cmd.getName().equalsIgnoreCase("pvp")) {
      if(args.length != 1) {
        p.sendMessage(ChatColor.YELLOW + "say /pvp <on/off>");
        return true;
      }
      if(args[0].equalsIgnoreCase("off") && (p.hasPermission("cmd.pvp") || p.isOp())) {
        if(!pvp.contains("off")) {
          pvp.add("off");
          pvp.remove("on");
          Bukkit.broadcastMessage(ChatColor.YELLOW + "PvP is now turned: " + ChatColor.RED + "off");
          return true;
        }
        p.sendMessage(ChatColor.RED + "PvP is already disabled!");
        return true;
      }
      if(args[0].equalsIgnoreCase("on") && (p.hasPermission("cmd.pvp") || p.isOp())) {
        if(!pvp.contains("on")) {
          pvp.add("on");
          pvp.remove("off");
          Bukkit.broadcastMessage(ChatColor.YELLOW + "PvP is now turned: " + ChatColor.GREEN + "on");
          return true;
        }
        p.sendMessage(ChatColor.GREEN + "PvP is already enabled");
        return true;
      }
     }
    if(cmd.getName().equalsIgnoreCase("walk")) {
      if(args.length != 1) {
        p.sendMessage(ChatColor.YELLOW + "say /walk <on/off>");
        return true;
      }
      if(args[0].equalsIgnoreCase("off") && (p.hasPermission("cmd.walk") || p.isOp())) {
        if(!walk.contains("off")) {
          walk.add("off");
          walk.remove("on");
          Bukkit.broadcastMessage(ChatColor.YELLOW + "Walking is now turned: " + ChatColor.RED + "off");
          return true;
        }
        p.sendMessage(ChatColor.RED + "Walking is already disabled!");
        return true;
      }
      if(args[0].equalsIgnoreCase("on") && (p.hasPermission("cmd.walk") || p.isOp())) {
        if(!walk.contains("on")) {
          walk.add("on");
          walk.remove("off");
          Bukkit.broadcastMessage(ChatColor.YELLOW + "Walking is now turned: " + ChatColor.GREEN + "on");
          return true;
        }
        p.sendMessage(ChatColor.GREEN + "Walking is already enabled");
        return true;
      }
     }
      if(cmd.getName().equalsIgnoreCase("turnoff")) {
	// A wrong argument count, a word other than list, or a missing cmd.list permission without
	// operator status all give the same hint.
	if(args.length != 1 || !args[0].equalsIgnoreCase("list") || !(p.hasPermission("cmd.list") || p.isOp())) {
      	p.sendMessage(ChatColor.YELLOW + "Say /turnoff list"); 
      	return true;
      }
      p.sendMessage(ChatColor.AQUA + ">> " + ChatColor.RED + "Command List:");
      p.sendMessage(ChatColor.AQUA + "-----------------------------------------------------");
      p.sendMessage(ChatColor.YELLOW + "/turnoff <list>" + ChatColor.AQUA + " - " + ChatColor.RED + "Show the Command List");
      p.sendMessage(ChatColor.YELLOW + "/blockbreak <on/off>" + ChatColor.AQUA + " - " + ChatColor.RED + "Disable/Enable Blockbreaking");
      p.sendMessage(ChatColor.YELLOW + "/pvp <on/off>" + ChatColor.AQUA + " - " + ChatColor.RED + "Disable/Enable PvP");
      p.sendMessage(ChatColor.YELLOW + "/walk <on/off>" + ChatColor.AQUA + " - " + ChatColor.RED + "Disable/Enable Walking");
      return true;      
    }
    // Reached for an unmatched command name or a refused on/off argument; returning false makes
    // Bukkit treat the command as misused.
    return false;
   }	
  
  @EventHandler
  public void onBlockBreak(BlockDamageEvent e) {
    // BlockDamageEvent fires when a player starts hitting a block, so cancelling it stops the
    // break before it happens, and the message repeats on each new hit.
    if(blockbreak.contains("off")) {
      e.getPlayer().sendMessage(ChatColor.RED + "You are not allowed to break blocks Right now!");
      e.setCancelled(true);
      }
    }
   @EventHandler
   public void onEntityDamage(EntityDamageByEntityEvent e) {
     // Applies to every entity-by-entity damage event, mobs included, not only player against
     // player; the message goes to the damaging entity.
     if(pvp.contains("off")) {
       e.getDamager().sendMessage(ChatColor.RED + "You are not allowed to PvP Right now!");
       e.setCancelled(true);
       }
     }
   @EventHandler
   public void onPlayerMove(PlayerMoveEvent e) {
     // PlayerMoveEvent also fires when a player only turns their head, so while walking is off
     // each look-around is cancelled and sends the message again.
     if(walk.contains("off")) {
       e.getPlayer().sendMessage(ChatColor.RED + "You are not allowed to Walk Right now!");
       e.setCancelled(true);
       }
     }

}
