// Stand-in for Minecraft's chat component.
package net.minecraft.server.v1_8_R3;

public interface IChatBaseComponent
{
  String json();

  class ChatSerializer
  {
    /**
     * Keeps the string unparsed; the real serializer parses JSON and rejects malformed text.
     */
    public static IChatBaseComponent a(String json) { return () -> json; }
  }
}
