// Stand-in for media3's extractor TrackOutput (an invented name).
package extractor

import mediautil.ByteData

interface TrackSink {
    fun setFormat(format: androidx.media3.common.b_2)

    fun appendData(length: Int, data: ByteData)

    fun commitSample(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: Any?)
}
