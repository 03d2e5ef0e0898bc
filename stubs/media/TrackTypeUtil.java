// Stand-in for media3's MimeTypes.getTrackType (a library internal as named here).
package media;

import androidx.media3.common.MimeTypes;

public final class TrackTypeUtil {
  private TrackTypeUtil() {}

  public static int getTrackType(String mimeType) {
    return MimeTypes.getTrackType(mimeType);
  }
}
