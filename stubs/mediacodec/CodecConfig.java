// Stand-in for media3's MediaCodecAdapter.Configuration (a library internal as named here): the
// format, the platform media format, the output surface, the crypto and the codec's name.
package mediacodec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;
import androidx.media3.common.Format;

public class CodecConfig {
  /** The codec to create, by name. */
  public static class CodecInfo {
    public final String codecName;

    public CodecInfo(String codecName) {
      this.codecName = codecName;
    }
  }

  public final CodecInfo codecInfo;
  public final MediaFormat mediaFormat;
  public final Format format;
  public final Surface surface;
  public final MediaCrypto crypto;

  public CodecConfig(CodecInfo codecInfo, MediaFormat mediaFormat, Format format, Surface surface, MediaCrypto crypto) {
    this.codecInfo = codecInfo;
    this.mediaFormat = mediaFormat;
    this.format = format;
    this.surface = surface;
    this.crypto = crypto;
  }
}
