package de.sydetra.customcommands;

import org.bukkit.ChatColor;

public class Translator
{
  /**
   * Translates & color codes in a message, returning null unchanged instead of translating it.
   */
  public static String translate(String message)
  {
    String output = message;
    if (output != null) {
      output = ChatColor.translateAlternateColorCodes('&', output);
    }
    return output;
  }
}
