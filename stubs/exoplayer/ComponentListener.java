// Stand-in for media3's ExoPlayerImpl.ComponentListener (a library internal): its player's media
// metadata.
package exoplayer;

import androidx.media3.common.MediaMetadata;

public class ComponentListener {
  /** The player, as this listener reads it. */
  public static class Player {
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
  }

  public final Player player = new Player();
}
