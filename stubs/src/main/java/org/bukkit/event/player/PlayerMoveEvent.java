// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Holds only the player; Bukkit's event also carries from and to locations.
 */
public class PlayerMoveEvent extends Event {
  private final Player player;

  public PlayerMoveEvent(Player player) {
    this.player = player;
  }

  public Player getPlayer() {
    return player;
  }
}
