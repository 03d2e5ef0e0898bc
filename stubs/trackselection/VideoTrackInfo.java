// Stand-in for media3 DefaultTrackSelector's VideoTrackInfo (an invented name).
package trackselection;

import tracks.TrackGroup;

public class VideoTrackInfo {
  public final int trackIndex;
  public final boolean isWithinMaxConstraints;

  /**
   * isWithinMaxConstraints is passed in; media3 computes it from parameters.
   */
  public VideoTrackInfo(int groupIndex, TrackGroup group, int trackIndex, SelectorParameters parameters,
      int support, int groupSupport, boolean isWithinMaxConstraints) {
    this.trackIndex = trackIndex;
    this.isWithinMaxConstraints = isWithinMaxConstraints;
  }
}
