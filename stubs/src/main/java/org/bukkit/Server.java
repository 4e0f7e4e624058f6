// Stand-in for the Bukkit server: its players and its plug-in manager.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
  private final PluginManager pluginManager = new PluginManager();
  private final Map<String, Player> players = new LinkedHashMap<>();

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  void broadcastMessage(String message) {
    players.values().forEach(player -> player.sendMessage(message));
  }
}
