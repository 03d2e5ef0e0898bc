// The clip views name media3's BasePlayer (which the ExoPlayer is) under the invented name
// media.SeekablePlayer.
package media

typealias SeekablePlayer = androidx.media3.common.BasePlayer
