// Stand-in for media3's Timeline of the legacy queue (a library internal as named here): its item count.
package media

class PlaylistState(private val itemCount: Int = 0) {
    fun getItemCount(): Int = itemCount
}
