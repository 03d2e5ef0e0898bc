// Stand-in for media3's extractor TrackOutput (an invented name).
package extractor

interface TrackOutput {
    fun format(format: androidx.media3.common.b_2)
}
