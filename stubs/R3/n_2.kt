// Stand-in for media3-ui's PlayerControlView TrackInformation (obfuscated R3.n_2): the track group a,
// track index b and track name c.
package R3

import androidx.media3.common.Tracks

class n_2(@JvmField val a: Tracks.Group, @JvmField val b: Int, @JvmField val c: String?)
