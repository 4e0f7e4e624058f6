// Stand-in for the Bukkit API: an entity in the world.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Entity extends CommandSender {
}
