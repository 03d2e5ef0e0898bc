// Stand-in for media3 DefaultTrackSelector's TrackInfo.Factory (an invented name).
package trackselection;

import com.google.common.collect.ImmutableList;
import tracks.TrackGroup;

public interface TrackInfoFactory {
  ImmutableList createTrackInfos(int groupIndex, TrackGroup group, int[] supports);
}
