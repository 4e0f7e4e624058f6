// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Holds only the damager; Bukkit's also carries the damaged entity, cause and damage.
 */
public class EntityDamageByEntityEvent extends Event {
  private final Entity damager;

  public EntityDamageByEntityEvent(Entity damager) {
    this.damager = damager;
  }

  public Entity getDamager() {
    return damager;
  }
}
