/*
 * Runs the plugin end to end on the stub server: each test feeds typed lines to Bukkit.main
 * through System.in and checks what reaches System.out. Tests share commands.yml, latest.txt and
 * the update-url property in the working directory and JVM, so the update test clears the property
 * when done.
 */
package de.sydetra.customcommands;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class CustomCommandsTest
{
  private static final Path FILE = Paths.get("plugins/CustomCommands/commands.yml");
  private static final String OK = "§2[§aCustomCommands§2] §7", WRONG = "§4[§cCustomCommand§4] §7Wrong Usage!\n";

  /**
   * Returns only after typed runs out and the plugin is disabled, so the capture holds the whole
   * session.
   */
  private static String run(InputStream typed, String... args) throws Exception
  {
    PrintStream console = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setIn(typed);
    System.setOut(new PrintStream(printed, true, "UTF-8"));
    Bukkit.main(args);
    System.setOut(console);
    return printed.toString("UTF-8");
  }

  @Test
  public void playerAndConsoleSession() throws Exception
  {
    Files.createDirectories(FILE.getParent());
    Files.write(FILE, "own: [Mine]".getBytes());
    // The first stream appends a news command to commands.yml on its first read, which comes after
    // onEnable, so the file changes after the plugin has loaded it and before ccmds reload reads
    // it again.
    InputStream editThenType = new SequenceInputStream(new InputStream()
    {
      public int read() throws IOException
      {
        Files.write(FILE, "news: ['%player_name% %player_ip%']".getBytes(), StandardOpenOption.APPEND);
        return -1;
      }
    }, new ByteArrayInputStream("/info\n/own\n/ccmds\nccmds\nccmds oops\nccmds list own\nccmds reload\nccmds list\n/news".getBytes()));
    // Alex holds just the two permissions after his name, so /ccmds is refused; player output
    // carries the [Alex] prefix, console output none.
    assertEquals("[CustomCommands] Hooked into PlaceholderAPI\n§2[§aCustomCommands§2] §6v1.0 is now enabled.\n"
        + "[Alex] §aWelcome to CraftBukkit, §eAlex§a! §7Online: 1/20\n[Alex] (json) {\"text\":\"You are in world.\",\"color\":\"gold\"}\n"
        + "[Alex] §4[§cCustomCommands§4] §7You dont have enough Permissions!\n" + OK + "The plugin was coded by Vendrik.\n"
        + WRONG + WRONG + OK + "Success reloaded.\n" + OK + "Commands: §eown§7,§e info§7,§e news\n"
        + "[Alex] Alex 127.0.0.1\n§4[§cCustomCommands§4] §6v1.0 is now disabled.\n",
        run(editThenType, "Alex", "customcommands.command.info", "customcommands.command.news"));
    // The saved file uses block style: own keeps its place and info is added after it.
    assertTrue(new String(Files.readAllBytes(FILE)).startsWith("own:\n- Mine\ninfo:"));
  }

  @Test
  public void updateCheckAnnouncesNewerVersionOnly() throws Exception
  {
    Path latest = Paths.get("latest.txt");
    InputStream none = new ByteArrayInputStream(new byte[0]);
    // A file URI lets the check read latest.txt locally.
    System.setProperty("customcommands.update-url", latest.toUri().toString());
    Files.write(latest, "1.1".getBytes());
    assertTrue(run(none, "Alex").contains("enabled.\n" + OK + "A new version is available: §ev1.1\n"));
    Files.write(latest, "1.0".getBytes());
    assertFalse(run(none, "Alex").contains("new version"));
    Files.delete(latest);
    assertTrue(run(none, "Alex").contains("enabled.\n§4[§cCustomCommands§4] §7The update check failed.\n"));
    System.clearProperty("customcommands.update-url");
  }

  @Test
  public void colourCodes()
  {
    // &z is no colour code and a lone trailing & stays; &L keeps its case.
    assertEquals("§aA §Lb &z &", Translator.translate("&aA &Lb &z &"));
    assertEquals("§4Red", Events.ColorCodes("&4Red"));
    assertNull(Translator.translate(null));
  }
}
