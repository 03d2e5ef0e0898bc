// Stand-in for media3's ExtractorOutput (an invented name).
package extractor

interface OutputSink {
    fun createTrack(id: Int, type: Int): TrackSink
}
