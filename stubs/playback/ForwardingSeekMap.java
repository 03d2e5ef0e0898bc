// Stand-in for the seek map media3's ProgressiveMediaPeriod wraps a map in when only the period
// knows the duration: the wrapped map, with the period's duration.
package playback;

import androidx.media3.extractor.SeekMap;

public class ForwardingSeekMap extends androidx.media3.extractor.ForwardingSeekMap {
  private final ProgressivePeriod period;

  public ForwardingSeekMap(ProgressivePeriod period, SeekMap seekMap) {
    super(seekMap);
    this.period = period;
  }

  @Override
  public long getDurationUs() {
    return period.durationUs;
  }
}
