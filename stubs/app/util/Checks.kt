// Stand-in for androidx.core's Preconditions.checkNotNull (an invented name).
package app.util

object Checks {
    fun notNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}
