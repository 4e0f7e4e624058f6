package me.ZalveRia.CustomTurnoffPlugin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// Each test loads the plug-in through plugin.yml on the stand-in server, types lines and reads what it prints.
class mainTest {
  static String run(String... lines) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new Server().run(new StringReader(String.join("\n", lines)), new PrintStream(out));
    return out.toString();
  }

  @Test
  void blockbreakOffIsBroadcastAndCancelsBreakingUntilOn() throws Exception {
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
  void pvpOffByPermissionCancelsHitsUntilOn() throws Exception {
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
  void walkOffCancelsMovingUntilOn() throws Exception {
    assertEquals("""
    Steve: Walking is now turned: off
    Steve: You are not allowed to Walk Right now!
    Steve move: cancelled
    Steve: Walking is now turned: on
    Steve move: allowed
    """, run("Steve op", "Steve /walk off", "Steve move", "Steve /walk on", "Steve move"));
  }

  @Test
  void turnoffListShowsTheCommands() throws Exception {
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
  void aFeatureLeftOnAtDisableCanBeTurnedOffAndOnAfterEnablingAgain() throws Exception {
    run("Steve op");
    assertEquals("""
    Steve: PvP is now turned: off
    Steve: PvP is now turned: on
    Steve hit Alex: allowed
    """, run("Steve op", "Steve /pvp off", "Steve /pvp on", "Steve hit Alex"));
  }

  @Test
  void aWrongCountOfArgumentsGetsTheHint() throws Exception {
    assertEquals("""
    Steve: say /blockbreak <on/off>
    Steve: say /pvp <on/off>
    Steve: say /walk <on/off>
    """, run("Steve op", "Steve /blockbreak", "Steve /pvp on off", "Steve /walk"));
  }

  @Test
  void anUnknownArgumentOrNoPermissionGetsTheUsageAndChangesNothing() throws Exception {
    assertEquals("""
    Steve: /walk <on/off>
    Alex: /walk <on/off>
    Alex move: allowed
    """, run("Steve op", "Steve /walk maybe", "Alex /walk off", "Alex move"));
  }

  @Test
  void aRepeatedOnOrOffTellsOnlyTheSender() throws Exception {
    assertEquals("""
    Steve: Blockbreaking is already enabled
    Alex: Blockbreaking is now turned: off
    Steve: Blockbreaking is now turned: off
    Steve: Blockbreaking is already disabled!
    """, run("Alex join", "Steve op", "Steve /blockbreak on", "Steve /blockbreak off", "Steve /blockbreak off"));
  }

  @Test
  void turnoffWithAWrongArgumentOrNoPermissionGetsTheHint() throws Exception {
    assertEquals("""
    Steve: Say /turnoff list
    Alex: Say /turnoff list
    """, run("Steve op", "Steve /turnoff help", "Alex /turnoff list"));
  }
}
