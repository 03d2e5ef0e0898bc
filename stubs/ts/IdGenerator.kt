// Stand-in for media3's TsPayloadReader.TrackIdGenerator (an invented name): its current track id.
package ts

class IdGenerator {
    var trackId: Int = 0

    /** Ids are handed out by media3's own generator; nothing changes here. */
    fun generateNewId() {
    }

    fun ensureInitialized() {
    }
}
