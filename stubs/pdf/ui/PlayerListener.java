// Stand-in for media3's Player.Listener, together with the MediaController.Listener /
// MediaSession.Callback defaults it also stands for here: every callback does nothing unless an
// implementer overrides it. A library internal; no player sends these events here.
package pdf.ui;

import android.os.Bundle;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.session.MediaSession;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import playercore.AudioSettings;
import playercore.MetadataInfo;
import playercore.PlaybackRate;
import playercore.PlayerCommands;
import playercore.PlayerEvents;
import playercore.PlayerPosition;
import playercore.QueueItem;
import playercore.VideoSizeInfo;

/**
 * Defaults for player events and session commands in one interface, where media3 keeps
 * Player.Listener and MediaSession.Callback apart; its onCustomCommand takes no SessionCommand,
 * unlike MediaSession.Callback's, so an override here cannot tell which custom command arrived.
 */
public interface PlayerListener {
  default void onEvents(Player player, PlayerEvents events) {}

  default void onAvailableCommandsChanged(PlayerCommands availableCommands) {}

  default void onMediaMetadataChanged(MetadataInfo mediaMetadata) {}

  default void onPlaylistMetadataChanged(MetadataInfo mediaMetadata) {}

  default void onQueueItemTransition(int reason, QueueItem queueItem) {}

  default void onTracksChanged(Tracks tracks) {}

  default void onLoadingChanged(boolean isLoading) {}

  default void onIsLoadingChanged(boolean isLoading) {}

  default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {}

  default void onPlaybackStateChanged(int playbackState) {}

  default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

  default void onIsPlayingChanged(boolean isPlaying) {}

  default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

  default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

  default void onPlayerError(PlaybackException error) {}

  default void onPlayerErrorChanged(PlaybackException error) {}

  default void onDiscontinuity(int reason) {}

  default void onPositionDiscontinuity(PlayerPosition oldPosition, PlayerPosition newPosition, int reason) {}

  default void onPlaybackParametersChanged(PlaybackRate playbackParameters) {}

  default void onAudioSettingsChanged(AudioSettings audioAttributes) {}

  default void onVolumeChanged(float volume) {}

  default void onVideoSizeChanged(VideoSizeInfo videoSize) {}

  default void onSurfaceSizeChanged(int width, int height) {}

  default void onUpdate(int oldIndex, int newIndex, Integer reason) {}

  /** A session's custom command: not supported unless overridden. */
  default ListenableFuture<SessionResult> onCustomCommand(MediaSession session, MediaSession.ControllerInfo controller, Bundle args) {
    return Futures.immediateFuture(new SessionResult(-6, Bundle.EMPTY));
  }

  /** A session's media-items command: not supported unless overridden. */
  default ListenableFuture<SessionResult> onMediaItemsCommand(MediaSession session, List<?> items) {
    return Futures.immediateFuture(new SessionResult(-6, Bundle.EMPTY));
  }
}
