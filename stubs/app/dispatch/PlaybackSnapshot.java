// Stand-in for media3's PlaybackInfo (an exoplayer internal): the playback state values its
// listener events hand on.
package app.dispatch;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.trackselection.TrackSelectorResult;
import playercore.PlaybackRate;

public class PlaybackSnapshot {
  public PlaybackException playbackError;
  public TrackSelectorResult trackSelection;
  public boolean isLoading;
  public int playbackState = Player.STATE_IDLE;
  public boolean playWhenReady;
  public int suppressionReason = Player.PLAYBACK_SUPPRESSION_REASON_NONE;
  public PlaybackRate playbackParameters = PlaybackRate.DEFAULT;

  public boolean isPlaying() {
    return playbackState == Player.STATE_READY
        && playWhenReady
        && suppressionReason == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
  }
}
