// Stand-in for Mockito's PluginFileReader (an invented name): no implementation is read here.
package plugins

import java.io.InputStream

object PluginClassReader {
    fun readImplementation(stream: InputStream?): String? = null
}
