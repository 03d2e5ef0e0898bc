// Stand-in for media3's DefaultExtractorInput (an invented name): its source, read position and peek offset.
package extractor

import datasource.DataReader

class InputCursor(val dataReader: DataReader, var position: Long, val length: Long) {
    var peekOffset: Int = 0
}
