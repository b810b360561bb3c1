// Stand-in for Bukkit's YAML configuration, through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
  private Map<String, Object> values = new LinkedHashMap<>();
  private YamlConfiguration defaults;

  public static YamlConfiguration loadConfiguration(InputStream stream)
  {
    YamlConfiguration config = new YamlConfiguration();
    config.values = new Yaml().load(stream);
    return config;
  }

  public static YamlConfiguration loadConfiguration(File file)
  {
    YamlConfiguration config = new YamlConfiguration();
    try { config.load(file); } catch (IOException ex) { } // a missing file loads as empty
    return config;
  }

  public void load(File file) throws IOException
  {
    values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
  }

  public void save(File file) throws IOException
  {
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
  }

  public void addDefaults(YamlConfiguration defaults) { this.defaults = defaults; }
  public YamlConfiguration options() { return this; }
  public void copyDefaults(boolean value) { if (value) defaults.values.forEach(values::putIfAbsent); }
  /**
   * Ignores deep, giving top-level keys only; Bukkit adds nested paths when it is true.
   */
  public Set<String> getKeys(boolean deep) { return values.keySet(); }

  public List<String> getStringList(String path)
  {
    List<String> list = new ArrayList<>();
    for (Object line : values.get(path) instanceof List ? (List<?>) values.get(path) : list) {
      // Numbers and booleans are dropped here; Bukkit turns them into strings.
      if (line instanceof String) list.add((String) line);
    }
    return list;
  }
}
