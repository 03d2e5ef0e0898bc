// Stand-in for media3's ParsableByteArray (an invented name): the bytes left to read.
package mediautil

class ByteData(val data: ByteArray) {
    var position: Int = 0

    fun bytesLeft(): Int = data.size - position
}
