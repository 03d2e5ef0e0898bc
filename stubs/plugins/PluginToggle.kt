// Stand-in for Mockito's PluginSwitch (an invented name): whether a plugin implementation is enabled.
package plugins

interface PluginToggle {
    fun isEnabled(pluginClassName: String): Boolean
}
