// Stand-in for Minecraft's player and its connection.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class EntityPlayer
{
  public final EntityPlayer playerConnection = this;
  private final Player player;

  public EntityPlayer(Player player) { this.player = player; }
  /**
   * Prints the JSON to the player as text; Minecraft sends a chat packet.
   */
  public void sendPacket(PacketPlayOutChat packet) { player.sendMessage("(json) " + packet.component.json()); }
}
