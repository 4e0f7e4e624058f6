// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Has only four of Bukkit's colours.
 */
public enum ChatColor {
  AQUA('b'), GREEN('a'), RED('c'), YELLOW('e');

  private final char code;

  ChatColor(char code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "\u00a7" + code;
  }
}
