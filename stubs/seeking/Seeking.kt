// media3's SeekMap and SeekMap.Unseekable under the names the merged code uses.
package seeking

typealias SeekMap = androidx.media3.extractor.SeekMap
typealias UnseekableSeekMap = androidx.media3.extractor.SeekMap.Unseekable
