// media3's ExoPlayer under an invented name (the media module's player binding).
package player

typealias SettingsSource = androidx.media3.exoplayer.ExoPlayer
