// Stand-in for Zoomy's ZoomyConfig (not served): the default configuration.
package touch

class TouchConfig {
    companion object {
        val defaultConfig = TouchConfig()
    }
}
