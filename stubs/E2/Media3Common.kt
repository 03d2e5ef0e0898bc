// Stand-ins for the package E2: the app's R8-renamed copy of media3-common. Each name stands for
// media3's public class of the same role, so they are joined to it (one file: some names differ only in case).
package E2

typealias I_2 = androidx.media3.common.MediaItem
typealias K_2 = androidx.media3.common.MediaMetadata
typealias O_2 = androidx.media3.common.Player.Commands
typealias Q_2 = androidx.media3.common.TrackSelectionParameters
typealias S_2 = androidx.media3.common.Player.Events
typealias T_2 = androidx.media3.common.Player.Listener
typealias U_2 = androidx.media3.common.Player.PositionInfo
typealias V_2 = androidx.media3.common.Player
typealias e0_2 = androidx.media3.common.Timeline
typealias f_2 = androidx.media3.common.DeviceInfo
typealias k0_2 = androidx.media3.common.Tracks
typealias m0_2 = androidx.media3.common.VideoSize
typealias o0_2 = androidx.media3.common.PlaybackParameters
typealias o_2 = androidx.media3.common.AudioAttributes
typealias f0_2 = androidx.media3.common.TrackGroup
typealias g0_2 = androidx.media3.common.TrackSelectionOverride
