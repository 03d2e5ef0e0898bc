/*
 * Delivers one part of a PlaybackSnapshot to a PlayerListener, with kind choosing the callback.
 * Kinds 0 and 1 report the playback error as changed or as an error, 2 the selected tracks and 3
 * loading. Kinds 4 to 7 report playback state with play-when-ready, playback state alone,
 * suppression reason and playing status, and any other kind reports the playback parameters.
 * Values are read from source when invoke runs.
 */
package app.dispatch;

import pdf.ui.PlayerListener;
import playerutil.ListenerEvent;

public final class StateApplier implements ListenerEvent {

  public final int kind;
  public final PlaybackSnapshot source;

  public StateApplier(PlaybackSnapshot source, int kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
public final void invoke(Object listener) {
    switch (kind) {
      case 0:
        ((PlayerListener) listener).onPlayerErrorChanged(source.playbackError);
        break;
      case 1:
        ((PlayerListener) listener).onPlayerError(source.playbackError);
        break;
      case 2:
        ((PlayerListener) listener).onTracksChanged(source.trackSelection.tracks);
        break;
      // Each listener receives two calls with the same flag, onLoadingChanged first.
      case 3:
        ((PlayerListener) listener).onLoadingChanged(source.isLoading);
        ((PlayerListener) listener).onIsLoadingChanged(source.isLoading);
        break;
      case 4:
        ((PlayerListener) listener).onPlayerStateChanged(source.playbackState, source.playWhenReady);
        break;
      case 5:
        ((PlayerListener) listener).onPlaybackStateChanged(source.playbackState);
        break;
      case 6:
        ((PlayerListener) listener).onPlaybackSuppressionReasonChanged(source.suppressionReason);
        break;
      // Playing status is computed by a method on the snapshot rather than read from a field.
      case 7:
        ((PlayerListener) listener).onIsPlayingChanged(source.isPlaying());
        break;
      default:
        ((PlayerListener) listener).onPlaybackParametersChanged(source.playbackParameters);
    }
  }
}
