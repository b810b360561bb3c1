// Stand-in for Bukkit's location and its world.
package org.bukkit;

public class Location
{
  public Location getWorld() { return this; }
  public String getName() { return "world"; }
  /**
   * A fixed spot here; Bukkit gives the real position.
   */
  public double getX() { return 0.5; }
  public double getY() { return 64; }
  public double getZ() { return 0.5; }
}
