/*
 * Feeds scripted lines to the stub Server, which loads the plug-in that plugin.yml names and
 * replays each line, then compares everything it prints with the expected text. Each line is a
 * player name followed by op, grant, a slash command, move, break or hit. Message lines come out
 * as "name: text" with colour codes stripped. Event lines are echoed with cancelled or allowed.
 */
package me.ZalveRia.CustomTurnoffPlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class mainTest {
  /**
   * Each call builds a fresh Server and plug-in instance, so no test depends on another's order,
   * and checked exceptions are rethrown unchecked so the test fails with their cause.
   */
  static String run(String... lines) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      new Server().run(new StringReader(String.join("\n", lines)), new PrintStream(out));
    } catch(Exception e) {
      throw new RuntimeException(e);
    }
    return out.toString();
  }

  @Test
  void blockbreakOffIsBroadcastAndCancelsBreakingUntilOn() {
    assertEquals("""
    Alex: Blockbreaking is now turned: off
    Steve: Blockbreaking is now turned: off
    Alex: You are not allowed to break blocks Right now!
    Alex break: cancelled
    Alex: Blockbreaking is now turned: on
    Steve: Blockbreaking is now turned: on
    Alex break: allowed
    """, run("Alex join", "Steve op", "Steve /blockbreak off", "Alex break", "Steve /blockbreak on", "Alex break"));
  }

  @Test
  void pvpOffByPermissionCancelsHitsUntilOn() {
    assertEquals("""
    Steve: PvP is now turned: off
    Steve: You are not allowed to PvP Right now!
    Steve hit Alex: cancelled
    Steve: PvP is now turned: on
    Alex: PvP is now turned: on
    Steve hit Alex: allowed
    """, run("Steve grant cmd.pvp", "Steve /pvp off", "Steve hit Alex", "Steve /pvp on", "Steve hit Alex"));
  }

  @Test
  void walkOffCancelsMovingUntilOn() {
    // The console line creates a player named console that also receives broadcasts, while its
    // command goes through a sender whose permission checks default to true.
    assertEquals("""
    Steve: Walking is now turned: off
    console: Walking is now turned: off
    Steve: You are not allowed to Walk Right now!
    Steve move: cancelled
    Steve: Walking is now turned: on
    console: Walking is now turned: on
    Steve move: allowed
    """, run("Steve op", "console /walk off", "Steve move", "Steve /walk on", "Steve move"));
  }

  @Test
  void turnoffListShowsTheCommands() {
    assertEquals("""
    Steve: >> Command List:
    Steve: -----------------------------------------------------
    Steve: /turnoff <list> - Show the Command List
    Steve: /blockbreak <on/off> - Disable/Enable Blockbreaking
    Steve: /pvp <on/off> - Disable/Enable PvP
    Steve: /walk <on/off> - Disable/Enable Walking
    """, run("Steve grant cmd.list", "Steve /turnoff list"));
  }

  @Test
  void aFeatureLeftOnAtDisableCanBeTurnedOffAndOnAfterEnablingAgain() {
    // This first run enables and then disables a plug-in; the second run enables a new one, and
    // PvP must still toggle there.
    run("Steve op");
    assertEquals("""
    Steve: PvP is now turned: off
    Steve: PvP is now turned: on
    Steve hit Alex: allowed
    """, run("Steve op", "Steve /pvp off", "Steve /pvp on", "Steve hit Alex"));
  }

  @Test
  void aWrongCountOfArgumentsGetsTheHint() {
    // Two words follow the label here, and exactly one hint line is expected with no broadcast.
    assertEquals("""
    Steve: say /pvp <on/off>
    """, run("Steve op", "Steve /pvp on off"));
  }

  @Test
  void anUnknownArgumentOrNoPermissionGetsTheUsageAndChangesNothing() {
    assertEquals("""
    Steve: /walk <on/off>
    Alex: /walk <on/off>
    Alex move: allowed
    """, run("Steve op", "Steve /walk maybe", "Alex /walk off", "Alex move"));
  }

  @Test
  void aRepeatedOnOrOffTellsOnlyTheSender() {
    assertEquals("""
    Steve: Blockbreaking is already enabled
    Steve: Blockbreaking is now turned: off
    Steve: Blockbreaking is already disabled!
    """, run("Steve op", "Steve /blockbreak on", "Steve /blockbreak off", "Steve /blockbreak off"));
  }

  @Test
  void turnoffWithAWrongArgumentOrNoPermissionGetsTheHint() {
    assertEquals("""
    Steve: Say /turnoff list
    Alex: Say /turnoff list
    """, run("Steve op", "Steve /turnoff help", "Alex /turnoff list"));
  }
}
