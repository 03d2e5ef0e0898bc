// Stand-in for media3's TsPayloadReader.TrackIdGenerator (an invented name): its current ids.
package captions

class TrackIdGenerator {
    var trackId: Int = 0
    var formatId: String? = null

    /** Ids are handed out by media3's own generator; nothing changes here. */
    fun generateNewId() {
    }

    fun checkInitialized() {
    }
}
