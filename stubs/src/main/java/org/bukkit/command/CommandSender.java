// Stand-in for the Bukkit API: the console is op.
package org.bukkit.command;

public interface CommandSender {
  void sendMessage(String message);

  default boolean hasPermission(String permission) {
    return true;
  }

  default boolean isOp() {
    return true;
  }
}
