// Stand-in for Bukkit's plugin and its description.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin
{
  private final Map<String, Object> description = Bukkit.getServer().description;

  /**
   * Returns the plugin itself; Bukkit returns a separate PluginDescriptionFile.
   */
  public JavaPlugin getDescription() { return this; }
  public String getName() { return (String) description.get("name"); }
  public String getVersion() { return String.valueOf(description.get("version")); }
  public File getDataFolder() { return new File("plugins", getName()); }
  public InputStream getResource(String filename) { return getClass().getResourceAsStream("/" + filename); }
  public Command getCommand(String name) { return Bukkit.getServer().commands.get(name); }
  public abstract void onEnable();
  public abstract void onDisable();
}
