/*
 * Reads the first line at the URL in the customcommands.update-url property and tells the console
 * when that line differs from the plugin's version, or when the read fails.
 */
package de.sydetra.customcommands;

import java.net.URL;
import java.util.Scanner;

import org.bukkit.Bukkit;

public class Updater
{
  public static void Update()
  {
    String url = System.getProperty("customcommands.update-url");
    if (url == null) {
      return;
    }
    try (Scanner scanner = new Scanner(new URL(url).openStream()))
    {
      String latest = scanner.nextLine().trim();
      if (!latest.equals(CustomCommands.getInstance().getDescription().getVersion())) {
        Bukkit.getConsoleSender().sendMessage("§2[§aCustomCommands§2] §7A new version is available: §ev" + latest);
      }
    }
    catch (Exception ex)
    {
      // Also reached on an empty response, where nextLine throws.
      Bukkit.getConsoleSender().sendMessage("§4[§cCustomCommands§4] §7The update check failed.");
    }
  }
}
