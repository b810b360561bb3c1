// Stand-in for the Spigot server: starts the plugin and runs the lines typed.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit implements CommandSender
{
  private static Bukkit server;
  public final Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
  public final Map<String, Command> commands = new HashMap<>();
  private final List<Listener> listeners = new ArrayList<>();
  private CraftPlayer player;

  public static void main(String[] args) throws Exception
  {
    server = new Bukkit();
    server.run(args);
  }

  private void run(String[] args) throws Exception
  {
    ((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, settings) -> {
      Command command = new Command(name);
      commands.put(name, command);
      settings.get("aliases").forEach(alias -> commands.put(alias, command));
    });
    player = new CraftPlayer();
    player.name = args[0];
    player.permissions = Arrays.asList(args).subList(1, args.length);
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
    plugin.onEnable();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine())
    {
      String line = in.nextLine();
      CommandSender sender = this;
      if (line.startsWith("/"))
      {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, line);
        for (Listener listener : listeners) {
          for (Method method : listener.getClass().getMethods()) {
            // Every @EventHandler method gets every event here, whatever its parameter type or
            // priority; Bukkit matches the event type and orders handlers by priority.
            if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
          }
        }
        if (event.isCancelled()) continue;
        sender = player;
        line = line.substring(1);
      }
      String[] words = line.split(" ");
      Command command = commands.get(words[0]);
      if (command == null) {
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
      } else {
        // The result of onCommand is ignored; Bukkit may send the command's usage message when it
        // returns false.
        command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
      }
    }
    plugin.onDisable();
  }

  public static Bukkit getServer() { return server; }
  public static Bukkit getPluginManager() { return server; }
  public static Bukkit getConsoleSender() { return server; }
  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
  public boolean isPluginEnabled(String name) { return name.equals("PlaceholderAPI"); }
  /**
   * Returns the server itself, not a plugin; Bukkit returns the Plugin or null.
   */
  public Object getPlugin(String name) { return isPluginEnabled(name) ? this : null; }
  public Collection<CraftPlayer> getOnlinePlayers() { return Collections.singletonList(player); }
  public int getMaxPlayers() { return 20; }
  public String getIp() { return ""; }
  public String getBukkitVersion() { return "1.8.8-R0.1-SNAPSHOT"; }
  public String getName() { return "CraftBukkit"; }
  public void sendMessage(String message) { System.out.println(message); }
  public boolean hasPermission(String name) { return true; }
  public boolean isOp() { return true; }
}
