// Stand-in for media3's Format.Builder (an invented name): the fields the rewritten code sets.
package media

class FormatBuilder {
    var id: String? = null
    var sampleMimeType: String? = null
    var mimeType: String? = null
    var selectionFlags: Int = 0
    var language: String? = null
    var accessibilityChannel: Int = -1
    var initializationData: List<ByteArray>? = null
    var offsetUs: Long = 0
}
