// The clip views name media3's Player under the invented name playback.Player.
package playback

typealias Player = androidx.media3.common.Player
