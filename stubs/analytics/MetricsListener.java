// Stand-in for media3's MediaMetricsListener (a library internal as named here): the counters its
// events update.
package analytics;

public class MetricsListener implements AnalyticsListener {
  public int ioErrorType;
  public int droppedFrames;
  public int playedFrames;
}
