// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

public class Player implements Entity {
  private final String name;
  private final PrintStream out;
  public boolean op;
  public final Set<String> permissions = new HashSet<>();

  public Player(String name, PrintStream out) {
    this.name = name;
    this.out = out;
  }

  @Override
  public void sendMessage(String message) {
    out.println(name + ": " + message.replaceAll("\u00a7.", ""));
  }

  /**
   * Only explicitly granted names count here, even for an op, unlike Bukkit, where ops pass
   * op-default permissions.
   */
  @Override
  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  @Override
  public boolean isOp() {
    return op;
  }
}
