/*
 * Intercepts player commands before the server dispatches them. When the first word after the
 * slash is a configured name, the event is cancelled. For permitted players, each string listed
 * under that key is filled with player and server placeholders and sent to the player. Messages
 * that match no name pass through untouched.
 */
package de.sydetra.customcommands;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class Events
  implements Listener
{
  /**
   * HIGHEST priority lets this listener act after most others have handled the event.
   */
  @EventHandler(priority=EventPriority.HIGHEST)
  public void onPreprocess(PlayerCommandPreprocessEvent e)
  {
    String cmd = e.getMessage();
    Player p = e.getPlayer();
    if (cmd.startsWith("/"))
    {
      // The message is known to start with a slash, so replaceFirst removes exactly that leading
      // one.
      cmd = cmd.replaceFirst("/", "");
      String[] command = cmd.split(" ");
      // Matching is exact and case-sensitive, so "/Spawn" does not trigger a key named "spawn".
      if (CustomCommands.getInstance().commands.contains(command[0])) {
        // Cancelling before the permission check means a player without permission gets neither
        // this output nor the server's normal handling of the command.
        e.setCancelled(true);
        if ((e.getPlayer().hasPermission("customcommands.command." + command[0])) || (e.getPlayer().isOp()) || (e.getPlayer().hasPermission("customcommands.command.*")))
        {
          // Each list entry becomes one separate message, and a key holding no string list sends
          // nothing.
          for (String s : CustomCommands.getInstance().cmd.getStringList(command[0]))
          {
            String uuid = p.getUniqueId().toString();
            String pname = p.getName();
            String dname = p.getDisplayName();
            int online = Bukkit.getServer().getOnlinePlayers().size();
            int max = Bukkit.getServer().getMaxPlayers();
            String ip = Bukkit.getServer().getIp();
            String version = Bukkit.getServer().getBukkitVersion();
            String name = Bukkit.getServer().getName();
            
            // No token is contained in another, so their order does not matter. With player Steve,
            // 3 online and 20 max, "Hi %name% (%online%/%max%)" becomes "Hi Steve (3/20)".
            s = s.replaceAll("%newline%", "\n").replaceAll("%online%", String.valueOf(online)).replaceAll("%max%", String.valueOf(max)).replaceAll("%name%", pname).replaceAll("%displayname%", dname).replaceAll("%ip%", ip).replaceAll("%version%", version).replaceAll("%sname%", name).replaceAll("%uuid%", uuid).replaceAll("%exp%", String.valueOf(p.getExp())).replaceAll("%exp_level%", String.valueOf(p.getLevel())).replaceAll("%hearts%", String.valueOf(p.getHealth())).replaceAll("%max_hearts%", String.valueOf(p.getMaxHealth())).replaceAll("%world%", p.getLocation().getWorld().getName()).replaceAll("%food%", String.valueOf(p.getFoodLevel())).replaceAll("%player_ip%", p.getAddress().getAddress().toString().replaceAll("/", "")).replaceAll("%loc_x%", String.valueOf(p.getLocation().getX())).replaceAll("%loc_y%", String.valueOf(p.getLocation().getY())).replaceAll("%loc_z%", String.valueOf(p.getLocation().getZ()));
            if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
              // Runs after the built-in tokens, so only what they left unreplaced reaches
              // PlaceholderAPI.
              s = PlaceholderAPI.setPlaceholders(p, s);
            }
            new JSONText(s, (CraftPlayer)p).playOut();
          }
          return;
        }
      }
    }
  }
  
  public static String ColorCodes(String s)
  {
    return ChatColor.translateAlternateColorCodes('&', s);
  }
}
