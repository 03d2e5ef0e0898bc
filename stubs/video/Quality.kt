// Stand-in for CameraX video's Quality (an invented name): the list of all qualities, none defined here.
package video

class Quality {
    companion object {
        @JvmField
        val ALL: List<Quality> = emptyList()
    }
}
