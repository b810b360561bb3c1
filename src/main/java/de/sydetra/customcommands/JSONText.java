/*
 * Sends one line to a player, translating & color codes first. Text wrapped in braces is parsed as
 * a JSON chat component and sent as a raw chat packet, and anything else goes out as a plain
 * message.
 */
package de.sydetra.customcommands;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.ChatColor;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class JSONText
{
  String JSONText;
  CraftPlayer craftPlayer;
  EntityPlayer recipient;
  
  public JSONText(String JSONText, CraftPlayer craftPlayer)
  {
    this.JSONText = JSONText;
    this.craftPlayer = craftPlayer;
    
    // The server-side handle is captured once here. The JSON path sends through it while the plain
    // path uses craftPlayer, so both setters must be used together to keep a single recipient.
    this.recipient = craftPlayer.getHandle();
  }
  
  public void playOut()
  {
    String coloredText = ChatColor.translateAlternateColorCodes('&', this.JSONText);
    if ((coloredText.startsWith("{")) && (coloredText.endsWith("}")))
    {
      IChatBaseComponent component = IChatBaseComponent.ChatSerializer.a(coloredText);
      PacketPlayOutChat packetPlayOutChat = new PacketPlayOutChat(component);
      this.recipient.playerConnection.sendPacket(packetPlayOutChat);
    }
    else
    {
      this.craftPlayer.sendMessage(coloredText);
    }
  }
  
  public String getJSONText()
  {
    return this.JSONText;
  }
  
  public void setJSONText(String JSON)
  {
    this.JSONText = JSON;
  }
  
  public CraftPlayer getCraftPlayer()
  {
    return this.craftPlayer;
  }
  
  public void setCraftPlayer(CraftPlayer craftPlayer)
  {
    this.craftPlayer = craftPlayer;
  }
  
  public EntityPlayer getRecipient()
  {
    return this.recipient;
  }
  
  public void setRecipient(EntityPlayer recipient)
  {
    this.recipient = recipient;
  }
}
