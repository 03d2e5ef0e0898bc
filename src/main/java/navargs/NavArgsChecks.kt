package navargs

import android.os.Bundle

/**
 * The argument checks Safe Args puts at the top of fromBundle, outlined into one call: the bundle
 * is checked for null under its parameter name, given the args class's class loader, and asked
 * whether it holds the argument.
 */
object NavArgsChecks {
    @JvmStatic
    fun containsArgument(bundle: Bundle?, parameterName: String, argsClass: Class<*>, key: String): Boolean {
        if (bundle == null) {
            throw NullPointerException("Parameter specified as non-null is null: $parameterName")
        }
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
