// Stand-in for media3's MediaClock: a playback position and its playback parameters.
package app.dispatch;

import playercore.PlaybackRate;

public interface PositionClock {
  long getPosition();

  PlaybackRate getPlaybackParams();

  void setPlaybackParams(PlaybackRate playbackParams);
}
