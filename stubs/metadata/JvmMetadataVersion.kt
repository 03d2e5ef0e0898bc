// Stand-in for kotlin-reflect's JvmMetadataVersion (an invented name): the one instance.
package metadata

class JvmMetadataVersion private constructor() {
    companion object {
        @JvmField
        val INSTANCE = JvmMetadataVersion()
    }
}
