// Stand-in for media3's MediaCodecInfo (a library internal as named here): its MIME type and
// whether it supports a format.
package codec;

public class CodecDescriptor {
  public final String mimeType;

  public CodecDescriptor(String mimeType) {
    this.mimeType = mimeType;
  }

  public boolean isFormatSupported(Object format, boolean checkPerformanceCapabilities) {
    return false;
  }
}
