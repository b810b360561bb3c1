/*
 * Main plugin class. It loads commands.yml, merges in keys from the copy bundled in the jar, and
 * keeps every key path, nested ones included, as the set of custom command names. onEnable sets
 * the shared instance before registering the chat listener and the admin executor, which both
 * reach the config and the name list through getInstance. reloadConfigs rereads the file and
 * rebuilds the names.
 */
package de.sydetra.customcommands;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomCommands extends JavaPlugin
{
  private static CustomCommands instance;
  public ArrayList<String> commands = new ArrayList<String>();
  
  /**
   * These initializers run when the plugin object is built, so cmd holds the file's contents, or
   * nothing if the file is absent, before onEnable merges the defaults.
   */
  public File cmd_file = new File(getDataFolder(), "commands.yml");
  public YamlConfiguration cmd_default = YamlConfiguration.loadConfiguration(getResource("commands.yml"));
  public YamlConfiguration cmd = YamlConfiguration.loadConfiguration(this.cmd_file);
  
  public void onDisable()
  {
    Bukkit.getConsoleSender().sendMessage("§4[§c" + getDescription().getName() + "§4] §6v" + getDescription().getVersion() + " is now disabled.");
  }
  
  public void onEnable()
  {
    instance = this;
    try
    {
      this.cmd.addDefaults(this.cmd_default);
      // copyDefaults makes the save below write any bundled keys missing from the file, and the
      // load then reads back the merged result.
      this.cmd.options().copyDefaults(true);
      this.cmd.save(this.cmd_file);
      this.cmd.load(this.cmd_file);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    Bukkit.getPluginManager().registerEvents(new Events(), this);
    
    getCommand("customcommands").setExecutor(new CustomCommandCommand());
    
    // Runs after the merge so the name list includes the default commands.
    loadCommands();
    if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
      Bukkit.getConsoleSender().sendMessage("[CustomCommands] Hooked into PlaceholderAPI");
    }
    Bukkit.getConsoleSender().sendMessage("§2[§a" + getDescription().getName() + "§2] §6v" + getDescription().getVersion() + " is now enabled.");
    
    Updater.Update();
  }
  
  public static void loadCommands()
  {
    // Clearing first keeps a reload from duplicating names.
    getInstance().commands.clear();
    for (String s : getInstance().cmd.getKeys(true)) {
      getInstance().commands.add(s);
    }
  }
  
  public void reloadConfigs()
  {
    try
    {
      getInstance().cmd.load(getInstance().cmd_file);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    loadCommands();
  }
  
  public static CustomCommands getInstance()
  {
    return instance;
  }
}
