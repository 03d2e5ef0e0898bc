// Stand-in for CameraX video's Quality (an invented name): the "no quality" value.
package video

class VideoQuality private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val NONE = VideoQuality("NONE")
    }
}
