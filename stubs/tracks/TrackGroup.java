// Stand-in for media3's TrackGroup as the R8-merged selector code reads it (an invented name): its formats.
package tracks;

import androidx.media3.common.b_2;

public class TrackGroup {
  public final int length;
  public final b_2[] formats;

  public TrackGroup(b_2... formats) {
    this.formats = formats;
    this.length = formats.length;
  }
}
