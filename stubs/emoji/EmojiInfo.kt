// Stand-in for emoji2's TypefaceEmojiRasterizer (an invented name): its cached match status and metadata item.
package emoji

class EmojiInfo(private val metadataItem: MetadataItem) {
    var matchStatus: Int = 0

    fun getMetadataItem(): MetadataItem = metadataItem

    /** emoji2's flatbuffer MetadataItem: its table. */
    class MetadataItem(val byteBuffer: Any?, val tablePosition: Int) {
        fun findFieldOffset(field: Int): Int = 0
    }
}
