// Stand-in for media3's ExtractorOutput (an invented name).
package extractor

interface ExtractorOutput {
    fun track(id: Int, type: Int): TrackOutput
}
