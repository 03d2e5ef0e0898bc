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
 * Every T_2 member is overridden with an empty body except T, so only that one notification can
 * reach the callback.
 */
class PlayerEventListener(
  val callback: () -> Unit,
) : T_2 {
  override fun A(oldPosition: U_2, newPosition: U_2, reason: Int) {
  }

  override fun B(error: PlaybackException) {
  }

  override fun C(width: Int, height: Int) {
  }

  override fun D(mediaMetadata: m0_2) {
  }

  override fun E(playlistMetadata: K_2) {
  }

  override fun F(repeatMode: Int) {
  }

  override fun G(isLoading: Boolean) {
  }

  override fun H(volume: Int, muted: Boolean) {
  }

  override fun I(volume: Float) {
  }

  override fun K(availableCommands: O_2) {
  }

  override fun M(mediaMetadata: K_2) {
  }

  override fun P(cues: f_2) {
  }

  override fun Q(seekBackIncrementMs: Long) {
  }

  override fun R(tracks: k0_2) {
  }

  override fun S(metadata: Metadata) {
  }

  override fun T(player: V_2, events: S_2) {
    // Only event flag 14 triggers the callback.
    if (events.a.a.get(14)) {
      // The callback takes no arguments and runs once per T call whose event set holds flag 14,
      // even when other flags are set in the same call.
      callback()
    }
  }

  override fun U(playWhenReady: Boolean, reason: Int) {
  }

  override fun V(error: PlaybackException) {
  }

  override fun W(seekForwardIncrementMs: Long) {
  }

  override fun Z(playbackParameters: o0_2) {
  }

  override fun a0(index: Int, mediaItem: I_2) {
  }

  override fun d0(parameters: Q_2) {
  }

  override fun e0(isLoading: Boolean) {
  }

  override fun l(playbackState: Int) {
  }

  override fun m(audioSessionId: Int) {
  }

  override fun n(isPlaying: Boolean) {
  }

  override fun o(reason: Int) {
  }

  override fun p(skipSilenceEnabled: Boolean) {
  }

  override fun q(timeline: e0_2, reason: Int) {
  }

  override fun r(audioAttributes: o_2) {
  }

  override fun s(index: Int, muted: Boolean) {
  }

  override fun t(cues: c_2) {
  }

  override fun u(maxSeekToPreviousPositionMs: Long) {
  }

  override fun x() {
  }

  override fun y(shuffleModeEnabled: Boolean) {
  }

  override fun z(cues: MutableList<Any?>) {
  }
}
