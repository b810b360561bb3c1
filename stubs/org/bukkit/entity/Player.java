// Stand-in for Bukkit's player.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
  public String name;
  public List<String> permissions;

  public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
  public String getName() { return name; }
  public String getDisplayName() { return name; }
  public float getExp() { return 0; }
  public int getLevel() { return 0; }
  public double getHealth() { return 20; }
  public double getMaxHealth() { return 20; }
  public int getFoodLevel() { return 20; }
  public Location getLocation() { return new Location(); }
  public InetSocketAddress getAddress() { return new InetSocketAddress("127.0.0.1", 50000); }
  public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
  /**
   * Only the given list counts here; Bukkit also applies each permission's default, which can
   * depend on operator status.
   */
  public boolean hasPermission(String permission) { return permissions.contains(permission); }
  public boolean isOp() { return false; }
}
