// media3's ExoPlayerImpl (package-private) as the media module casts its player to it: joined to ExoPlayer.
package playback

typealias SettingsRepository = androidx.media3.exoplayer.ExoPlayer
