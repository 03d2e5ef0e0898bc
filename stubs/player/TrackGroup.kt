// Stand-in for media3's TrackGroup (an invented name): its id and formats.
package player

class TrackGroup(val id: String, val formats: Array<androidx.media3.common.b_2>) {
    val length: Int get() = formats.size
}
