// Stand-in for CameraX's ReadableConfig default bodies (an invented name): every query goes to the config's own
// settings, which are empty here.
package cameraconfig

import androidx.camera.core.impl.Config.OptionPriority
import androidx.camera.core.impl.X_2
import androidx.camera.core.impl.c_2
import androidx.camera.core.impl.q_2
import options.OptionFilter

/**
 * Priority queries and find ignore the config and its priority here, giving nothing, OPTIONAL or
 * no call, unlike CameraX's ReadableConfig, which hands them to its config.
 */
object ConfigDefaults {
    private fun options(config: q_2): Map<Any, Any> = (config.d() as? X_2)?.options ?: emptyMap()

    fun contains(config: q_2, option: c_2): Boolean = options(config).containsKey(option)

    fun retrieve(config: q_2, option: c_2): Any? = options(config)[option]

    fun retrieveOrDefault(config: q_2, option: c_2, defaultValue: Any?): Any? = options(config)[option] ?: defaultValue

    fun retrieveWithPriority(config: q_2, option: c_2, priority: OptionPriority): Any? = options(config)[option]

    fun priorities(config: q_2, option: c_2): Set<*> = emptySet<Any>()

    fun priorityOf(config: q_2, option: c_2): OptionPriority = OptionPriority.OPTIONAL

    fun find(config: q_2, matcher: OptionFilter) {
    }

    fun listOptions(config: q_2): Set<*> = options(config).keys
}
