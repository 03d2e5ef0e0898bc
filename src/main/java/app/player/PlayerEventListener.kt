/*
 * Adapts Media3's Player.Listener to a single no-argument callback. The player reports changes
 * through the individual methods and then through onEvents with the set of event flags collected
 * for that round. Only onEvents does any work: it tests that set for one flag and calls the
 * callback once when the flag is present. The callback receives neither the player nor the events,
 * so a caller that needs state must read it from its own player reference. No state is kept
 * between notifications.
 */
package app.player

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup

/**
 * Every Player.Listener member is overridden with an empty body except onEvents, so only that one
 * notification can reach the callback.
 */
class PlayerEventListener(
  val callback: () -> Unit,
) : Player.Listener {
  override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
  }

  /**
   * Errors arriving here are discarded; they reach the callback only when the same batch carries
   * flag 14.
   */
  override fun onPlayerError(error: PlaybackException) {
  }

  override fun onSurfaceSizeChanged(width: Int, height: Int) {
  }

  override fun onVideoSizeChanged(mediaMetadata: VideoSize) {
  }

  override fun onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {
  }

  override fun onRepeatModeChanged(repeatMode: Int) {
  }

  override fun onIsLoadingChanged(isLoading: Boolean) {
  }

  override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
  }

  override fun onVolumeChanged(volume: Float) {
  }

  override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
  }

  override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
  }

  override fun onDeviceInfoChanged(cues: DeviceInfo) {
  }

  override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
  }

  override fun onTracksChanged(tracks: Tracks) {
  }

  override fun onMetadata(metadata: Metadata) {
  }

  /**
   * Called once per batch of changes, so several changes reported together still invoke the
   * callback at most once, and a batch without the flag is dropped even if other flags are set.
   */
  override fun onEvents(player: Player, events: Player.Events) {
    // Only event flag 14 triggers the callback.
    if (events.contains(14)) {
      // Runs synchronously inside this listener call, so slow work here holds up any listeners the
      // player notifies after this one.
      callback()
    }
  }

  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
  }

  override fun onPlayerErrorChanged(error: PlaybackException?) {
  }

  override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
  }

  override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
  }

  override fun onMediaItemTransition(mediaItem: MediaItem?, index: Int) {
  }

  override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
  }

  override fun onLoadingChanged(isLoading: Boolean) {
  }

  override fun onPlaybackStateChanged(playbackState: Int) {
  }

  override fun onAudioSessionIdChanged(audioSessionId: Int) {
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
  }

  override fun onPlaybackSuppressionReasonChanged(reason: Int) {
  }

  override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
  }

  override fun onTimelineChanged(timeline: Timeline, reason: Int) {
  }

  override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
  }

  override fun onPlayerStateChanged(muted: Boolean, index: Int) {
  }

  override fun onCues(cues: CueGroup) {
  }

  override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
  }

  override fun onRenderedFirstFrame() {
  }

  override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
  }

  /**
   * Overload taking a plain cue list; it is ignored like the CueGroup version above.
   */
  override fun onCues(cues: MutableList<androidx.media3.common.text.Cue>) {
  }
}
