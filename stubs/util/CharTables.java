// Stand-in for Glide's Util hex-character table (a library internal).
package util;

public final class CharTables {
  private CharTables() {}

  public static final char[] chars = "0123456789abcdef".toCharArray();
}
