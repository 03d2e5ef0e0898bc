// Stand-in for media3's ExtractorsFactory (an invented name).
package extractor

import android.net.Uri

interface ReaderFactory {
    fun createReaders(uri: Uri?, responseHeaders: Map<String, String>): List<ContainerReader>
}
