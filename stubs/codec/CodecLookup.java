// Stand-in for media3's MediaCodecUtil.getAlternativeCodecMimeType (a library internal): no
// alternative MIME type is known here.
package codec;

public final class CodecLookup {
  private CodecLookup() {}

  public static String alternativeMimeType(Object format) {
    return null;
  }
}
