// Stand-in for androidx.core's Preconditions.checkArgument (an invented name).
package coreutil

object ArgumentChecks {
    fun checkArgument(expression: Boolean, message: String) {
        if (!expression) throw IllegalArgumentException(message)
    }
}
