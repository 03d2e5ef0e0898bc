// Stand-in for media3's ProgressiveMediaPeriod (a library internal as named here): the seek-map
// bookkeeping of its setSeekMap.
package playback;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.metadata.icy.IcyHeaders;

public class ProgressivePeriod {
  /** The period's listener: told when the source info is refreshed. */
  public interface Listener {
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
  }

  public IcyHeaders icyHeaders;
  public SeekMap seekMap;
  public long durationUs = C.TIME_UNSET;
  public boolean isLengthKnown;
  public boolean isLive;
  public int dataType;
  public Listener listener = (durationUs, isSeekable, isLive) -> {};
  public boolean prepared;

  public void maybeFinishPrepare() {
    prepared = true;
  }
}
