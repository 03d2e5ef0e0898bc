// Stand-in for media3's Format under an obfuscated name (a library internal): m is its sample MIME
// type.
package androidx.media3.common;

public class b_2 {
  public String m;
}
