// Stand-in for androidx.core's / media3's Preconditions (checkState, checkArgument).
package checks

object Checks {
    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        check(expression) { message }
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        // The IllegalStateException carries Kotlin's "Check failed." message here, while
        // androidx.core's checkState throws one without a message.
        check(expression)
    }

    @JvmStatic
    fun checkArgument(expression: Boolean) {
        require(expression)
    }
}
