// Stand-in for Mockito's PluginFinder (an invented name): no plugin class is selected here.
package selector

import java.net.URL
import plugins.PluginConfig

class PluginSelector(val pluginSwitch: PluginConfig, val kind: Int) {
    fun selectPluginClass(resources: Iterable<URL>): String? = null
}
