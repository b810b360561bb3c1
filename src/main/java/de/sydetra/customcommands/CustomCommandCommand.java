/*
 * Handles the plugin's admin command. Senders with the admin permission or operator status get a
 * credit line with no arguments, the loaded command names for "list", and a reread of the command
 * file for "reload". Any other argument shape gets a usage message.
 */
package de.sydetra.customcommands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CustomCommandCommand
  implements CommandExecutor
{
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    // The executor may be bound under any of these three names, so each one is accepted.
    if ((cmd.getName().equalsIgnoreCase("customcommands")) || (cmd.getName().equalsIgnoreCase("customcmds")) || (cmd.getName().equalsIgnoreCase("ccmds")))
    {
      if ((cs.hasPermission("customcommands.admin")) || (cs.isOp())) {
        if (args.length == 0)
        {
          cs.sendMessage("§2[§aCustomCommands§2] §7The plugin was coded by Vendrik.");
        }
        else if (args.length == 1) {
          if (args[0].equalsIgnoreCase("list"))
          {
            String list = "";
            // Names come from the list that loadCommands fills, so the output matches what the
            // chat listener currently intercepts.
            for (String s : CustomCommands.getInstance().commands) {
              list = list + s + ", ";
            }
            // strip the trailing ", " when at least one command was listed
            if (!list.isEmpty()) {
              list = list.substring(0, list.length() - 2);
            }
            // Each comma is wrapped in color codes, so names show in one color and the separators
            // in another.
            cs.sendMessage("§2[§aCustomCommands§2] §7Commands: §e" + list.replaceAll(",", "§7,§e"));
          }
          else if (args[0].equalsIgnoreCase("reload"))
          {
            CustomCommands.getInstance().reloadConfigs();
            cs.sendMessage("§2[§aCustomCommands§2] §7Success reloaded.");
          }
          else
          {
            cs.sendMessage("§4[§cCustomCommand§4] §7Wrong Usage!");
          }
        }
        else {
          cs.sendMessage("§4[§cCustomCommand§4] §7Wrong Usage!");
        }
      }
      else {
        cs.sendMessage("§4[§cCustomCommands§4] §7You dont have enough Permissions!");
      }
    }
    // Returning true on every path keeps Bukkit from also printing the command's usage text.
    return true;
  }
}
