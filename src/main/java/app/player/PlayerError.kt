/*
 * Carries a Media3 PlaybackException as a PlayerEvent subtype.
 */
package app.player

import androidx.media3.common.PlaybackException

data class PlayerError(val error: PlaybackException) : PlayerEvent()
