// Stand-in for Glide's DefaultImageHeaderParser.Reader (an invented name; the library's is package-private).
package imageheader

interface HeaderByteReader {
    fun readUInt8(): Short

    fun readUInt16(): Int

    fun skip(b: Long): Long

    fun readBytes(l: Int, b: ByteArray): Int
}
