// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names, then plays what players type.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
  private final PluginManager pluginManager = new PluginManager();
  private final Map<String, Player> players = new LinkedHashMap<>();
  private PrintStream out;

  public static void main(String[] args) throws Exception {
    new Server().run(new InputStreamReader(System.in), System.out);
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  /**
   * Sends to every name the input has mentioned, in first-mention order, including one named
   * console; Bukkit instead sends to users with bukkit.broadcast.user and returns the recipient
   * count.
   */
  void broadcastMessage(String message) {
    players.values().forEach(player -> player.sendMessage(message));
  }

  private Player player(String name) {
    return players.computeIfAbsent(name, n -> new Player(n, out));
  }

  public void run(Reader in, PrintStream out) throws Exception {
    this.out = out;
    Bukkit.server = this;
    Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    Map<String, Map<String, String>> commands = (Map) yml.get("commands");
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
    plugin.onEnable();
    BufferedReader lines = new BufferedReader(in);
    for(String line; (line = lines.readLine()) != null;) {
      String[] word = line.trim().split(" +");
      if(word.length < 2) {
        continue;
      }
      Player player = player(word[0]);
      String label = word[1].substring(1);
      Event event = null;
      if(word[1].equals("op")) {
        player.op = true;
      } else if(word[1].equals("grant")) {
        player.permissions.add(word[2]);
      } else if(word[1].startsWith("/") && commands.containsKey(label)) {
        CommandSender sender = word[0].equals("console") ? player::sendMessage : player;
        if(!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(word, 2, word.length))) {
          sender.sendMessage(commands.get(label).get("usage").replace("<command>", label));
        }
      } else if(word[1].equals("move")) {
        event = new PlayerMoveEvent(player);
      } else if(word[1].equals("break")) {
        event = new BlockDamageEvent(player);
      } else if(word[1].equals("hit")) {
        player(word[2]);
        event = new EntityDamageByEntityEvent(player);
      }
      if(event != null) {
        pluginManager.callEvent(event);
        out.println(line + ": " + (event.isCancelled() ? "cancelled" : "allowed"));
      }
    }
    plugin.onDisable();
  }
}
