package app.player

import E2.I_2
import E2.K_2
import E2.O_2
import E2.Q_2
import E2.S_2
import E2.T_2
import E2.U_2
import E2.V_2
import E2.e0_2
import E2.k0_2
import E2.m0_2
import E2.o0_2
import E2.o_2
import E2.f_2
import G2.c_2

import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException

/**
 * Every T_2 member is overridden with an empty body except onEvents, so only that one notification can
 * reach the callback.
 */
class PlayerEventListener(
  val callback: () -> Unit,
) : T_2 {
  override fun onPositionDiscontinuity(oldPosition: U_2, newPosition: U_2, reason: Int) {
  }

  override fun onPlayerError(error: PlaybackException) {
  }

  override fun onSurfaceSizeChanged(width: Int, height: Int) {
  }

  override fun onVideoSizeChanged(mediaMetadata: m0_2) {
  }

  override fun onPlaylistMetadataChanged(playlistMetadata: K_2) {
  }

  override fun onRepeatModeChanged(repeatMode: Int) {
  }

  override fun onIsLoadingChanged(isLoading: Boolean) {
  }

  override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
  }

  override fun onVolumeChanged(volume: Float) {
  }

  override fun onAvailableCommandsChanged(availableCommands: O_2) {
  }

  override fun onMediaMetadataChanged(mediaMetadata: K_2) {
  }

  override fun onDeviceInfoChanged(cues: f_2) {
  }

  override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
  }

  override fun onTracksChanged(tracks: k0_2) {
  }

  override fun onMetadata(metadata: Metadata) {
  }

  override fun onEvents(player: V_2, events: S_2) {
    // Only event flag 14 triggers the callback.
    if (events.contains(14)) {
      // The callback takes no arguments and runs once per T call whose event set holds flag 14,
      // even when other flags are set in the same call.
      callback()
    }
  }

  override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
  }

  override fun onPlayerErrorChanged(error: PlaybackException?) {
  }

  override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
  }

  override fun onPlaybackParametersChanged(playbackParameters: o0_2) {
  }

  override fun onMediaItemTransition(mediaItem: I_2?, index: Int) {
  }

  override fun onTrackSelectionParametersChanged(parameters: Q_2) {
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

  override fun onTimelineChanged(timeline: e0_2, reason: Int) {
  }

  override fun onAudioAttributesChanged(audioAttributes: o_2) {
  }

  override fun onPlayerStateChanged(muted: Boolean, index: Int) {
  }

  override fun onCues(cues: c_2) {
  }

  override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
  }

  override fun onRenderedFirstFrame() {
  }

  override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
  }

  override fun onCues(cues: MutableList<androidx.media3.common.text.Cue>) {
  }
}
