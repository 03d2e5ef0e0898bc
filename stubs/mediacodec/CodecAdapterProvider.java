// Stand-in for media3's MediaCodecUtil.MediaCodecListCompat (a library internal): the device's
// codec list and its feature checks.
package mediacodec;

import android.media.MediaCodecInfo;

public interface CodecAdapterProvider {
  int totalCodecCount();

  MediaCodecInfo getCodecInfo(int index);

  boolean secureDecodersExplicit();

  boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

  boolean isHardwareAccelerated(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
