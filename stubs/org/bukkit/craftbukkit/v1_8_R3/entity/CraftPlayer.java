// Stand-in for CraftBukkit's player.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player
{
  /**
   * Builds a new handle each call; CraftBukkit returns the same one.
   */
  public EntityPlayer getHandle() { return new EntityPlayer(this); }
}
