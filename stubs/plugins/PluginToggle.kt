// Stand-in for Mockito's PluginSwitch (an invented name): a marker type only.
package plugins

interface PluginToggle
