// Stand-in for media3 DefaultTrackSelector's TextTrackInfo/AudioTrackInfo built with a preferred label (an invented name).
package trackselection;

import tracks.TrackGroup;

public class LabeledTrackInfo {
  public final int trackIndex;

  public LabeledTrackInfo(int groupIndex, TrackGroup group, int trackIndex, SelectorParameters parameters,
      int support, String preference) {
    this.trackIndex = trackIndex;
  }
}
