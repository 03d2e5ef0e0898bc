// Stand-in for CameraX video's FallbackStrategy (an invented name): the "no fallback" value.
package video

class FallbackStrategy private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val NONE = FallbackStrategy("NONE")
    }
}
