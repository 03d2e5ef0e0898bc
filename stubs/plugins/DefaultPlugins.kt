// Stand-in for Mockito's DefaultMockitoPlugins (an invented name): its plugin aliases, none here.
package plugins

class DefaultPlugins {
    companion object {
        @JvmField
        val ALIASES: Map<String?, Any?> = emptyMap()
    }
}
