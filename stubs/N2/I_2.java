// Stand-in for media3's ExoPlayerImpl under an R8 short name (a library internal): the playback-info
// update bookkeeping its handlePlaybackInfo reads and writes. No player runs here.
package N2;

import java.util.ArrayList;
import java.util.List;

public class I_2 {
  /** A timeline: w() is isEmpty, n() fills a period for a uid. */
  public static class Timeline {
    public boolean w() {
      return true;
    }

    public Period n(Object periodUid, Period period) {
      return period;
    }
  }

  /** A period: f is its position in the window (ms). */
  public static class Period {
    public long f;
  }

  /** A media period id: a is the period uid, b() tells whether it is an ad. */
  public static class MediaPeriodId {
    public Object a;

    public boolean b() {
      return false;
    }
  }

  /** media3's PlaybackInfo: timeline (a), period id (b), requested position (d), position (r). */
  public static class PlaybackInfo {
    public Timeline a = new Timeline();
    public MediaPeriodId b = new MediaPeriodId();
    public long d;
    public long r;
  }

  public int G;
  public int H;
  public boolean I;
  public int J;
  public PlaybackInfo i0 = new PlaybackInfo();
  public int j0 = -1;
  public long k0;
  public final List<Object> o = new ArrayList<>();
  public final Period n = new Period();

  public void u1(PlaybackInfo playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
      boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
      int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
    i0 = playbackInfo;
  }
}
